package calvavex.agent;

import commander.CMainFrame;

import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.util.Date;

import javax.swing.JOptionPane;

import snmp.SNMPInformRequestSenderInterface;
import snmp.SNMPSequence;
import snmp.SNMPTrapReceiverInterface;
import snmp.SNMPTrapSenderInterface;
import snmp.SNMPv1TrapListener;
import snmp.SNMPv1TrapPDU;
import snmp.SNMPv2InformRequestListener;
import snmp.SNMPv2InformRequestPDU;
import snmp.SNMPv2TrapListener;
import snmp.SNMPv2TrapPDU;

import calvavex.GLOBALVALUE;
import calvavex.conf.TrapAgentCfg;

/**
 * <code>SNMPTrapReceiverInterface</code> listener which responds to
 * events from SNMP Traps received from the target.
 */

public class TSnmpTrapAgent implements SNMPv1TrapListener, SNMPv2TrapListener, SNMPv2InformRequestListener,Runnable {
    
    /**
     * Read on every trap and every pipe read, so swapping it with setTrapAgentCfg takes effect on
     * the next event.
     */
    TrapAgentCfg m_TrapAgentCfg;
    
    SNMPTrapReceiverInterface trapReceiverInterface;
    SNMPTrapSenderInterface trapSenderInterface;
    SNMPInformRequestSenderInterface informRequestSenderInterface;
    
    // Pipe carrying the error output of the SNMP receiver.
    PipedReader errorReader;
    PipedWriter errorWriter;
    Thread readerThread;
    CMainFrame parent;
    
    /**
     * Indexed by the SNMPv1 generic trap number 0 to 6, so the order must stay as is.
     */
    String[] TRAPTYPE ={ "Trap cold start !",
    "Trap warm start !",
    "Trap link down !",
    "Trap link up !",
    "Trap authentication fail !",
    "Trap egp neighbor loss !",
    "Trap enterprise specific !"
    };
    
    public TSnmpTrapAgent(CMainFrame frame) {
        try{
            parent= frame;
            m_TrapAgentCfg= new TrapAgentCfg();
            // The reader thread is started before the receiver gets the writer. A PipedWriter
            // blocks once the pipe buffer is full, so the receiver's error output needs a live
            // reader.
            errorReader = new PipedReader();
            errorWriter = new PipedWriter(errorReader);
            readerThread = new Thread(this);
            readerThread.start();
            

            trapReceiverInterface = new SNMPTrapReceiverInterface(new PrintWriter(errorWriter));
            trapReceiverInterface.addv1TrapListener(this);
            trapReceiverInterface.addv2TrapListener(this);
            trapReceiverInterface.addv2InformRequestListener(this);
            
            trapReceiverInterface.startReceiving();
            
            trapSenderInterface = new SNMPTrapSenderInterface();
            informRequestSenderInterface = new SNMPInformRequestSenderInterface();
        }catch(Exception ex){
            // Shown for any exception thrown while building the pipe or the receiver. The fields
            // created after the failing step stay null.
            JOptionPane.showMessageDialog( null,
            "Address already in use: Cannot bind",
            "Trap Agent Binding fail",
            JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Skipped when there is no frame or no device manager, so traps still get logged without a
     * topology to update.
     */
    public void checkEdgeState(String src, int port, String state ) {
        if (parent==null) return;
        TDeviceManager manager = parent.getDeviceManager();
        if (manager==null) return;
        manager.checkEdgeState(src, port, state);
    }
    
    public void setTrapAgentCfg(TrapAgentCfg cfg){
        m_TrapAgentCfg=cfg;
    }
    
    public TrapAgentCfg getTrapAgentCfg(){
        return m_TrapAgentCfg;
    }
    
    /** This method is called by the Trap Agent with the
     * SNMP v1 Trap received by the <code>TrapReceiverInterface</code>
     * @param trapPDU SNMPv1TrapPDU which has been received.
     * @param communityName Community Name of the SNMP Trap.
     */
    public void processv1Trap(SNMPv1TrapPDU trapPDU, String communityName) {
        
        try{
            // While the agent is stopped, traps are dropped, not queued.
            if (m_TrapAgentCfg.trapAgentAlive==false) return;
            int trapType = trapPDU.getGenericTrap();
            String msg=null;
            // 6: enterprise specific
            if (trapType != GLOBALVALUE.SNMP_TRAP_ENTERPRISESPECIFIC) {
                // 2: link down, 3: link up
                if (trapType != GLOBALVALUE.SNMP_TRAP_LINKDOWN && trapType!= GLOBALVALUE.SNMP_TRAP_LINKUP) 
                    msg = trapPDU.getAgentAddress().toString() + " "+TRAPTYPE[trapType];
                else {
                    // The port is the value half of the first varbind pair. A non-numeric value
                    // throws NumberFormatException, which is caught below, so no message is added
                    // and no edge is updated.
                    SNMPSequence requestSequence= (SNMPSequence)trapPDU.getVarBindList().getSNMPObjectAt(0);
                    String value = requestSequence.getSNMPObjectAt(1).toString();
                    msg = trapPDU.getAgentAddress().toString() +" Port." + Integer.parseInt(value) + " "+TRAPTYPE[trapType];
                    if (trapType == GLOBALVALUE.SNMP_TRAP_LINKDOWN){
                        checkEdgeState(trapPDU.getAgentAddress().toString(), Integer.parseInt(value), "linkdown");
                    }else if (trapType == GLOBALVALUE.SNMP_TRAP_LINKUP){
                        checkEdgeState(trapPDU.getAgentAddress().toString(), Integer.parseInt(value), "linkup");
                    }
                }
                Date date = new Date();
                msg= date.toString()+": "+ msg;
                parent.addTrapMessage(msg);
                parent.setAlarmIcon(true);
            }else{
                msg= trapPDU.getAgentAddress().toString()+" "+TRAPTYPE[trapType]+trapPDU.toString();
                Date date = new Date();
                msg= date.toString()+": "+msg;
                parent.addTrapMessage(msg);
                parent.setAlarmIcon(true);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    /** This method is called by the Trap Agent with the
     * SNMP v2 Trap received by the <code>TrapReceiverInterface</code>
     * @param trapPDU SNMPv2TrapPDU which has been received.
     * @param communityName Community Name of the SNMP Trap.
     */
    public void processv2Trap(SNMPv2TrapPDU trapPDU, String communityName) {
        String message="";
        try{
            if (m_TrapAgentCfg.trapAgentAlive==false) return;
            // v2 traps skip TRAPTYPE and edge updates. The message is the uptime followed by the
            // raw varbind list.
            message = trapPDU.getSysUptime().toString() + ": " +trapPDU.getVarBindList().toString();
            parent.addTrapMessage(message);
            parent.setAlarmIcon(true);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    /** This method is called by the Trap Agent with the
     * SNMP v2 InformRequest received by the <code>TrapReceiverInterface</code>
     * @param informRequestPDU SNMPv2InformRequestPDU which has been received.
     * @param communityName Community Name of the SNMP Trap.
     */
    public void processv2InformRequest(SNMPv2InformRequestPDU informRequestPDU, String communityName) {
        
    }
    
    /** Reads the receiver's error output from the pipe and prints it.
     */
    public void run() {
        // Each read returns at most 256 chars, so one long error may print across several lines.
        char[] charArray = new char[256];
        int numChars;
        
        try {
            while (!readerThread.isInterrupted() &&
            (numChars = errorReader.read(charArray, 0, charArray.length)) != -1) {
                // While the agent is stopped, output is still read but thrown away, which keeps
                // the writer from blocking.
                if (m_TrapAgentCfg.trapAgentAlive)            
                System.out.println(new String(charArray, 0, numChars));
            }
        } catch (IOException e) {
            System.out.println("Problem receiving errors; error reporter exiting!");
        }
    }
    
}
