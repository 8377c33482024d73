/*
 * Builds a fixed top panel entirely in its constructor: a device and port column, a titled status
 * column and a titled syslog column, placed left to right. Every child component is a local
 * variable, so no field keeps a reference to any label or button once construction ends. All icons
 * are loaded through one class's resource path. Image loading is interleaved with component
 * creation, so the order of assignments to the shared image variable decides which icon each label
 * shows.
 */
package dalrito.toppanel;

public class TopConfigPanel extends javax.swing.JPanel {
	public TopConfigPanel() {
		super() ;

		// Zero rows with four columns lets the grid grow by rows. The three panels added below
		// fill three of the four cells in a single row, so each column gets a quarter of the width
		// and the last quarter stays blank.
		this.setLayout(new java.awt.GridLayout(0,4)) ;

		javax.swing.JPanel leftPanel = new javax.swing.JPanel();
		leftPanel.setLayout(new java.awt.BorderLayout()) ;
		this.add(leftPanel); 
			
		// Sits in the north of the border layout, so it keeps its preferred height while the port
		// grid below takes the remaining space.
		javax.swing.JPanel DevicePanel= new javax.swing.JPanel();   //组合面板
		DevicePanel.setLayout(new java.awt.GridLayout(0,2)) ;
		leftPanel.add(DevicePanel,java.awt.BorderLayout.NORTH);

		javax.swing.JPanel jbPanel = new javax.swing.JPanel();	
		DevicePanel.add(jbPanel) ;
		javax.swing.JButton jbButton = new javax.swing.JButton();
		java.awt.Toolkit toolkit;
		toolkit = java.awt.Toolkit.getDefaultToolkit();
		// Resources are looked up relative to this class's package, so the image files must sit
		// beside that class on the classpath, not beside this panel.
		Class cl = images.CImageManager.class;
		java.awt.Image image = toolkit.createImage(cl.getResource("web.jpg")) ;

		jbButton.setToolTipText("Open Web"); 
		// Toolkit.createImage only starts loading the image. Wrapping it in an ImageIcon waits for
		// it to load, so the icon size is known when layout runs.
		jbButton.setIcon(new javax.swing.ImageIcon(image)) ;
		// With no border and a zero margin, the button is only as large as its icon and has no
		// frame.
		jbButton.setBorder(null) ;
		jbButton.setMargin(new java.awt.Insets(0,0,0,0)) ;
		jbPanel.add(jbButton) ;
	
		javax.swing.JPanel lbPanel = new javax.swing.JPanel();
		// Two rows with one column stack the two text labels in the cell to the right of the
		// button.
		lbPanel.setLayout(new java.awt.GridLayout(2,0)) ;
		DevicePanel.add(lbPanel) ;
		
		javax.swing.JLabel lbIpAddress = new javax.swing.JLabel();
		lbIpAddress.setText("192.168.10.1");
		lbPanel.add(lbIpAddress) ;
		
		javax.swing.JLabel lbMac = new javax.swing.JLabel();
		lbMac.setText("00:00:60:95:00:17");
		lbPanel.add(lbMac) ;
		
//Port
		javax.swing.JPanel PortPanel= new javax.swing.JPanel();
		// The sixteen cells fill row by row in add order. Row one holds odd port numbers, row two
		// odd port icons, row three even port icons and row four even port numbers. Moving any add
		// call shifts later components: adding lb2 before lb1, for example, would put "2" in the
		// first cell.
		PortPanel.setLayout(new java.awt.GridLayout(4,4)) ;
		leftPanel.add(PortPanel,java.awt.BorderLayout.CENTER) ;

		// Numbers in the top row are pinned to the bottom of their cells, and those in the last
		// row (from lb2) to the top, so each number sits against its icon row.
		javax.swing.JLabel lb1 = new javax.swing.JLabel();
		lb1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb1.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		lb1.setText("1");
		PortPanel.add(lb1);

		javax.swing.JLabel lb3 = new javax.swing.JLabel();
		lb3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		lb3.setText("3");
		PortPanel.add(lb3);	
		
		javax.swing.JLabel lb5 = new javax.swing.JLabel();
		lb5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb5.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		lb5.setText("5");
		PortPanel.add(lb5);

		javax.swing.JLabel lb7 = new javax.swing.JLabel();
		lb7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb7.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		lb7.setText("7");
		PortPanel.add(lb7);

		javax.swing.JLabel lbPort1 = new javax.swing.JLabel();
		lbPort1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
	
		toolkit = java.awt.Toolkit.getDefaultToolkit();
		// This image is loaded once, and the same Image object feeds the icons of ports 1, 3, 5
		// and 7. The variable is not reassigned until just before port 2.
		image = toolkit.createImage(cl.getResource("portu.jpg")) ;

		lbPort1.setIcon(new javax.swing.ImageIcon(image));
		// Only this port label paints its own background; the other seven icon labels keep the
		// default non-opaque look.
		lbPort1.setOpaque(true);
		PortPanel.add(lbPort1);
		
		javax.swing.JLabel lbPort3 = new javax.swing.JLabel();
		lbPort3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort3.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort3);	
		
		javax.swing.JLabel lbPort5 = new javax.swing.JLabel();
		lbPort5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort5.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort5.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort5);		

		javax.swing.JLabel lbPort7 = new javax.swing.JLabel();
		lbPort7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort7.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort7.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort7);	

		javax.swing.JLabel lbPort2 = new javax.swing.JLabel();
		lbPort2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		toolkit = java.awt.Toolkit.getDefaultToolkit();
		// Ports 2, 4, 6 and 8 all share this second image, which works only because every
		// even-port label is created after this reassignment.
		image = toolkit.createImage(cl.getResource("portbd.jpg")) ;

		lbPort2.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort2);
		
		javax.swing.JLabel lbPort4 = new javax.swing.JLabel();
		lbPort4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort4.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort4.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort4);
		
		javax.swing.JLabel lbPort6 = new javax.swing.JLabel();
		lbPort6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort6.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort6.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort6);
		
		javax.swing.JLabel lbPort8 = new javax.swing.JLabel();
		lbPort8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort8.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lbPort8.setIcon(new javax.swing.ImageIcon(image));
		PortPanel.add(lbPort8);
		
		javax.swing.JLabel lb2 = new javax.swing.JLabel();
		lb2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		lb2.setText("2");
		PortPanel.add(lb2);

		javax.swing.JLabel lb4 = new javax.swing.JLabel();
		lb4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb4.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		lb4.setText("4");

		PortPanel.add(lb4);	
		
		javax.swing.JLabel lb6 = new javax.swing.JLabel();
		lb6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb6.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		lb6.setText("6");

		PortPanel.add(lb6);

		javax.swing.JLabel lb8 = new javax.swing.JLabel();
		lb8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lb8.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		lb8.setText("8");

		PortPanel.add(lb8);		
		
		
		//Status
		javax.swing.JPanel StatusPanel= new javax.swing.JPanel();
		// Five rows with zero columns gives a single column, one row per status line, with the
		// colour legend in the fifth row.
		StatusPanel.setLayout(new java.awt.GridLayout(5,0)) ;
		this.add(StatusPanel);
		javax.swing.border.TitledBorder tb = new javax.swing.border.TitledBorder("Status" );
		StatusPanel.setBorder(tb) ;
		
		javax.swing.JPanel lbPanel1 = new javax.swing.JPanel();
		// Left-aligned flow keeps each icon and its text together at the left edge instead of
		// centred in the grid cell.
		java.awt.FlowLayout   fl1=new java.awt.FlowLayout();
		fl1.setAlignment(java.awt.FlowLayout.LEFT);
		lbPanel1.setLayout(fl1);
	
		StatusPanel.add(lbPanel1) ;
		
		javax.swing.JLabel lbIcon1 = new javax.swing.JLabel();
		toolkit = java.awt.Toolkit.getDefaultToolkit();
		// Each status row loads the same resource again into a new image, so the four alarm icons
		// look identical.
		image = toolkit.createImage(cl.getResource("alarm.png")) ;

		lbIcon1.setIcon(new javax.swing.ImageIcon(image));
		lbPanel1.add(lbIcon1) ;
		
		javax.swing.JLabel lbOnlineOffline = new javax.swing.JLabel();
		lbOnlineOffline.setText("Online/Offline");
		lbPanel1.add(lbOnlineOffline);
		

		javax.swing.JPanel lbPanel2 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl2=new java.awt.FlowLayout();
		fl2.setAlignment(java.awt.FlowLayout.LEFT);
		lbPanel2.setLayout(fl2);
	
		StatusPanel.add(lbPanel2) ;
		
		javax.swing.JLabel lbIcon2 = new javax.swing.JLabel();
		toolkit = java.awt.Toolkit.getDefaultToolkit();
		image = toolkit.createImage(cl.getResource("alarm.png")) ;

		lbIcon2.setIcon(new javax.swing.ImageIcon(image));
		lbPanel2.add(lbIcon2) ;
		
		javax.swing.JLabel lbQueryFailure = new javax.swing.JLabel();
		lbQueryFailure.setText("Query Failure");
		lbPanel2.add(lbQueryFailure);
		
		javax.swing.JPanel lbPanel3 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl3=new java.awt.FlowLayout();
		fl3.setAlignment(java.awt.FlowLayout.LEFT);
		lbPanel3.setLayout(fl3);
	
		StatusPanel.add(lbPanel3) ;
		
		javax.swing.JLabel lbIcon3 = new javax.swing.JLabel();
		toolkit = java.awt.Toolkit.getDefaultToolkit();
		image = toolkit.createImage(cl.getResource("alarm.png")) ;

		lbIcon3.setIcon(new javax.swing.ImageIcon(image));
		lbPanel3.add(lbIcon3) ;
		
		javax.swing.JLabel lbIPDifferent = new javax.swing.JLabel();
		lbIPDifferent.setText("IP different");
		lbPanel3.add(lbIPDifferent);
		
		javax.swing.JPanel lbPanel4 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl4=new java.awt.FlowLayout();
		fl4.setAlignment(java.awt.FlowLayout.LEFT);
		lbPanel4.setLayout(fl4);
	
		StatusPanel.add(lbPanel4) ;
		
		javax.swing.JLabel lbIcon4 = new javax.swing.JLabel();
		toolkit = java.awt.Toolkit.getDefaultToolkit();		
		image = toolkit.createImage(cl.getResource("alarm.png")) ;

		lbIcon4.setIcon(new javax.swing.ImageIcon(image));
		lbPanel4.add(lbIcon4) ;
		
		javax.swing.JLabel lbDeviceFault = new javax.swing.JLabel();
		lbDeviceFault.setText("Device Fault");
		lbPanel4.add(lbDeviceFault);
		
		javax.swing.JPanel lbPanel5 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl5=new java.awt.FlowLayout();
		fl5.setAlignment(java.awt.FlowLayout.LEFT);
		lbPanel5.setLayout(fl5);
	
		StatusPanel.add(lbPanel5) ;
		
		javax.swing.JLabel lbColor = new javax.swing.JLabel();
		// The label has no text or icon, so without this 20x20 preferred size the flow layout
		// would give it zero size and no red square would show.
		lbColor.setPreferredSize(new java.awt.Dimension(20,20));
		lbColor.setBackground(java.awt.Color.red);
		// A JLabel is non-opaque by default and does not paint its background colour, so this call
		// is what makes the red fill appear.
		lbColor.setOpaque(true);
		lbPanel5.add(lbColor) ;
		
		javax.swing.JLabel lbError = new javax.swing.JLabel();
		lbError.setText("* Red as Error");
		lbPanel5.add(lbError);

		//Syslog
		javax.swing.JPanel SyslogPanel= new javax.swing.JPanel();
		// Four rows in one column, holding the count, the unread count, the last date and the
		// time.
		SyslogPanel.setLayout(new java.awt.GridLayout(4,0)) ;
		this.add(SyslogPanel);

		javax.swing.border.TitledBorder tb2 = new javax.swing.border.TitledBorder("Syslog" );
		SyslogPanel.setBorder(tb2) ;

		javax.swing.JPanel Syslogp1 = new javax.swing.JPanel();

		java.awt.FlowLayout   fl=new java.awt.FlowLayout();
		fl.setAlignment(java.awt.FlowLayout.LEFT);
		Syslogp1.setLayout(fl);
		SyslogPanel.add(Syslogp1) ;

		javax.swing.JLabel lbNum = new javax.swing.JLabel();
		// "Num:", "Unread:" and "Last:" all get the same 40-pixel width, so the values after them
		// line up in one column across the first three rows.
		lbNum.setPreferredSize(new java.awt.Dimension(40,20));
		lbNum.setText("Num:");
		// The displayed mnemonic underlines the matching letter in the label text.
		lbNum.setDisplayedMnemonic('N');
		Syslogp1.add(lbNum) ;
		
		javax.swing.JLabel lbNumValue = new javax.swing.JLabel();
		lbNumValue.setText("0");
		Syslogp1.add(lbNumValue) ;
		
		javax.swing.JLabel lbEmpty = new javax.swing.JLabel();
		// This empty label only reserves 60 pixels of space, which pushes the button to the right
		// of the count value.
		lbEmpty.setPreferredSize(new java.awt.Dimension(60,20));
		Syslogp1.add(lbEmpty) ;
		
		javax.swing.JButton  btGo=new javax.swing.JButton();
		// The text is only spaces, so the button shows blank, with a width set by those spaces.
		btGo.setText("   ");
		Syslogp1.add(btGo);   

		javax.swing.JPanel Syslogp2 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl2s=new java.awt.FlowLayout();
		fl2s.setAlignment(java.awt.FlowLayout.LEFT);
		Syslogp2.setLayout(fl2s);
		SyslogPanel.add(Syslogp2) ; 

		javax.swing.JLabel lbread = new javax.swing.JLabel();
		lbread.setPreferredSize(new java.awt.Dimension(40,20));
		lbread.setText("Unread:");
		lbread.setDisplayedMnemonic('U');
		Syslogp2.add(lbread) ;
		
		javax.swing.JLabel lbunreadValue = new javax.swing.JLabel();
		lbunreadValue.setText("0");
		Syslogp2.add(lbunreadValue) ;

		javax.swing.JPanel Syslogp3 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl3s=new java.awt.FlowLayout();
		fl3s.setAlignment(java.awt.FlowLayout.LEFT);
		Syslogp3.setLayout(fl3s);
		SyslogPanel.add(Syslogp3) ; 


		javax.swing.JLabel lbLast = new javax.swing.JLabel();
		lbLast.setPreferredSize(new java.awt.Dimension(40,20));
		lbLast.setText("Last:");
		lbLast.setDisplayedMnemonic('L');
		Syslogp3.add(lbLast) ;
		
		javax.swing.JLabel lbDate = new javax.swing.JLabel();
		lbDate.setText("1899-12-30");

		Syslogp3.add(lbDate) ;

		javax.swing.JPanel Syslogp4 = new javax.swing.JPanel();
		java.awt.FlowLayout   fl4s=new java.awt.FlowLayout();
		// TRAILING alignment puts the time at the trailing edge, the right side in left-to-right
		// orientation, unlike the left-aligned rows above it.
		fl4s.setAlignment(java.awt.FlowLayout.TRAILING);
		Syslogp4.setLayout(fl4s);
		SyslogPanel.add(Syslogp4) ; 	
		
		javax.swing.JLabel lbTime = new javax.swing.JLabel();
		lbTime.setText("00:00:00");
		Syslogp4.add(lbTime) ;		
		
   }
}
