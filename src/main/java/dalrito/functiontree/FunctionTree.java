/*
 * Builds a fixed three-level menu of switch-management topics as a Swing JTree of
 * DefaultMutableTreeNode objects, each carrying only its display label. createTree creates the
 * root, wraps it in a new JTree and then hangs every section and subsection under it in display
 * order; getTree hands that JTree out. Both fields stay null until createTree runs. createTree
 * only builds the tree and never adds it to this panel, so the caller decides where it is shown.
 */
package dalrito.functiontree;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class FunctionTree extends JPanel {
	
	/**
	 * Returns null until createTree has been called; after a later call it returns the newly built
	 * tree, not the earlier one.
	 */
	public JTree getTree(){
		return this.tree;
	}	
	/**
	 * Set only by createTree; passing root to the JTree constructor gives the tree a
	 * DefaultTreeModel built around that node.
	 */
	private JTree tree;  
    /**
     * Top node, labelled with the literal string root; createTree adds eleven sections under it.
     */
    private DefaultMutableTreeNode root;  
	/**
	 * Children are added to the nodes themselves after the JTree already exists, not through its
	 * model, so the JTree gets no change notice for them; any edit made to these nodes while the
	 * tree is on screen would need a model reload to show.
	 */
	public void createTree(){
		root = new DefaultMutableTreeNode("root");  
		tree = new JTree(root);
		// Each brace block after a declaration is an ordinary statement block that only shows
		// nesting; the variable is declared outside it and stays in scope for the rest of the
		// method. The order of the add calls is the order in which the labels appear.
		DefaultMutableTreeNode Basics=new DefaultMutableTreeNode("Basics"); {
			root.add(Basics);
			DefaultMutableTreeNode SwitchSetting=new DefaultMutableTreeNode("Switch Setting"); {
				Basics.add(SwitchSetting);
			}
			
			DefaultMutableTreeNode AdminPassword=new DefaultMutableTreeNode("Admin Password"); {
				Basics.add(AdminPassword);
			}
			
			DefaultMutableTreeNode IPConfiguration=new DefaultMutableTreeNode("IP Configuration"); {
				Basics.add(IPConfiguration);
			}
			
			DefaultMutableTreeNode Time=new DefaultMutableTreeNode("Time(SNTP)"); {
				Basics.add(Time);
			}
			
			// DHCP Server is the only Basics entry with children, giving a third level: root, then
			// Basics, then DHCP Server, then Client Entries and Port and IP Binding.
			DefaultMutableTreeNode DHCPServer=new DefaultMutableTreeNode("DHCP Server"); {
				Basics.add(DHCPServer);
				DefaultMutableTreeNode ClientEntries=new DefaultMutableTreeNode("Client Entries"); {
					DHCPServer.add(ClientEntries);
				}
				DefaultMutableTreeNode PortAndIPBinding=new DefaultMutableTreeNode("Port and IP Binding"); {
					DHCPServer.add(PortAndIPBinding);
				}
			}
			
			DefaultMutableTreeNode Backup=new DefaultMutableTreeNode("Backup"); {
				Basics.add(Backup);
			}
			
			DefaultMutableTreeNode Restore=new DefaultMutableTreeNode("Restore"); {
				Basics.add(Restore);
			}
			
			DefaultMutableTreeNode Upgrade=new DefaultMutableTreeNode("Upgrade"); {
				Basics.add(Upgrade);
			}
			
			DefaultMutableTreeNode FactoryDefault=new DefaultMutableTreeNode("Factory Default"); {
				Basics.add(FactoryDefault);
			}
			
			DefaultMutableTreeNode Reboot=new DefaultMutableTreeNode("Reboot"); {
				Basics.add(Reboot);
			}
		}
		
		DefaultMutableTreeNode PortConfiguration=new DefaultMutableTreeNode("Port Configuration"); {
			root.add(PortConfiguration);
			DefaultMutableTreeNode PortStatus=new DefaultMutableTreeNode("Port Status"); {
				PortConfiguration.add(PortStatus);
			}
			
			DefaultMutableTreeNode RateLimit=new DefaultMutableTreeNode("Rate Limit"); {
				PortConfiguration.add(RateLimit);
			}
			
			DefaultMutableTreeNode PortTrunk=new DefaultMutableTreeNode("Port Trunk"); {
				PortConfiguration.add(PortTrunk);
				DefaultMutableTreeNode PortTrunkStatus=new DefaultMutableTreeNode("Port Trunk Status"); {
					PortTrunk.add(PortTrunkStatus);
				}
			}
		}
		
		DefaultMutableTreeNode Redundancy=new DefaultMutableTreeNode("Redundancy"); {
			root.add(Redundancy);
			DefaultMutableTreeNode EliteRing=new DefaultMutableTreeNode("Elite Ring"); {
				Redundancy.add(EliteRing);
			}
			
			DefaultMutableTreeNode RSTPSettings=new DefaultMutableTreeNode("RSTP Settings"); {
				Redundancy.add(RSTPSettings);
				DefaultMutableTreeNode RSTPInformation=new DefaultMutableTreeNode("RSTP Information"); {
					RSTPSettings.add(RSTPInformation);
				}
			}
		}
		
		DefaultMutableTreeNode TrafficPrioritization=new DefaultMutableTreeNode("Traffic Prioritization"); {
			root.add(TrafficPrioritization);
			DefaultMutableTreeNode PortBasedPriority=new DefaultMutableTreeNode("Port Based Priority"); {
				TrafficPrioritization.add(PortBasedPriority);
			}
			
			DefaultMutableTreeNode COSSettings=new DefaultMutableTreeNode("COS Settings"); {
				TrafficPrioritization.add(COSSettings);
			}
			
			DefaultMutableTreeNode TOSSettings=new DefaultMutableTreeNode("TOS Settings"); {
				TrafficPrioritization.add(TOSSettings);
			}		
		}
		
		DefaultMutableTreeNode IGMPSnooping=new DefaultMutableTreeNode("IGMP Snooping"); {
			root.add(IGMPSnooping);
			DefaultMutableTreeNode IGMPSnoopingTable=new DefaultMutableTreeNode("IGMP Snooping Table"); {
				IGMPSnooping.add(IGMPSnoopingTable);
			}
		}
		
		DefaultMutableTreeNode VLAN=new DefaultMutableTreeNode("VLAN"); {
			root.add(VLAN);
			DefaultMutableTreeNode PortBasedVLAN=new DefaultMutableTreeNode("Port Based VLAN"); {
				VLAN.add(PortBasedVLAN);
			}
			
			DefaultMutableTreeNode QVLAN=new DefaultMutableTreeNode("802.1Q VLAN"); {
				VLAN.add(QVLAN);
				// This label repeats the top-level Port Configuration, so code that identifies a
				// selected node by its label string alone cannot tell the two apart; the node
				// objects themselves are distinct.
				DefaultMutableTreeNode QVLANPortConfiguration=new DefaultMutableTreeNode("Port Configuration"); {
					QVLAN.add(QVLANPortConfiguration);
				}
			}
			
			DefaultMutableTreeNode VLANTable=new DefaultMutableTreeNode("VLAN Table"); {
				VLAN.add(VLANTable);
			}
			
		}
		
		DefaultMutableTreeNode SNMP=new DefaultMutableTreeNode("SNMP"); {
			root.add(SNMP);
			DefaultMutableTreeNode Community=new DefaultMutableTreeNode("Community"); {
				SNMP.add(Community);
			}
			
			DefaultMutableTreeNode SNMPv3User=new DefaultMutableTreeNode("SNMPv3 User"); {
				SNMP.add(SNMPv3User);
			}
			
			DefaultMutableTreeNode TrapSettings=new DefaultMutableTreeNode("Trap Settings"); {
				SNMP.add(TrapSettings);
			}
		}
		
		DefaultMutableTreeNode Security=new DefaultMutableTreeNode("Security"); {
			root.add(Security);
			DefaultMutableTreeNode IPSecurity=new DefaultMutableTreeNode("IP Security"); {
				Security.add(IPSecurity);
			}
			
			DefaultMutableTreeNode PortSecurity=new DefaultMutableTreeNode("Port Security"); {
				Security.add(PortSecurity);
			}
			
			DefaultMutableTreeNode MACBlacklist=new DefaultMutableTreeNode("MAC Blacklist"); {
				Security.add(MACBlacklist);
			}
			
			DefaultMutableTreeNode Dot1x=new DefaultMutableTreeNode("802.1x"); {
				Security.add(Dot1x);
				DefaultMutableTreeNode PortAuth=new DefaultMutableTreeNode("Port Auth"); {
					Dot1x.add(PortAuth);
				}				
			}
		}
		
		DefaultMutableTreeNode Warning=new DefaultMutableTreeNode("Warning"); {
			root.add(Warning);
			DefaultMutableTreeNode FaultAlarm=new DefaultMutableTreeNode("Fault Alarm"); {
				Warning.add(FaultAlarm);
			}
			
			DefaultMutableTreeNode SyslogSettings=new DefaultMutableTreeNode("Syslog Settings"); {
				Warning.add(SyslogSettings);
			}
			
			DefaultMutableTreeNode SMTPSettings=new DefaultMutableTreeNode("SMTP Settings"); {
				Warning.add(SMTPSettings);
			}
			
			DefaultMutableTreeNode EventSettings=new DefaultMutableTreeNode("Event Settings"); {
				Warning.add(EventSettings);
			}
		}
		
		
		DefaultMutableTreeNode MonitorAndDiagnostic=new DefaultMutableTreeNode("Monitor And Diagnostic"); {
			root.add(MonitorAndDiagnostic);
			DefaultMutableTreeNode MACAddressTable=new DefaultMutableTreeNode("MAC Address Table"); {
				MonitorAndDiagnostic.add(MACAddressTable);
			}
			
			DefaultMutableTreeNode PortStatistics=new DefaultMutableTreeNode("Port Statistics"); {
				MonitorAndDiagnostic.add(PortStatistics);
			}
			
			DefaultMutableTreeNode PortMirroring=new DefaultMutableTreeNode("Port Mirroring"); {
				MonitorAndDiagnostic.add(PortMirroring);
			}
			
			DefaultMutableTreeNode SystemEventLog=new DefaultMutableTreeNode("System Event Log"); {
				MonitorAndDiagnostic.add(SystemEventLog);
			}
		}
		
		// Save To Flash is the only top-level section added with no children, so it is a leaf
		// directly under root.
		DefaultMutableTreeNode SaveToFlash=new DefaultMutableTreeNode("Save To Flash"); {
			root.add(SaveToFlash);
		}

	}

}
