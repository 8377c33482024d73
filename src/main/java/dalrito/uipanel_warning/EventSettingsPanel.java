/*
 * Builds a fixed form of Syslog and SMTP enable/disable choices for system events and numbered
 * ports, all inside the constructor. The outer BorderLayout stacks three parts: a system-event
 * table in NORTH, a port-event table in CENTER and an Apply button in SOUTH. Each table is a
 * GridLayout column. Its first cell is a header strip of three bevelled labels, and each later
 * cell is one bevelled row holding a name label and two combo boxes built from the shared options
 * array. The combos are locals, so their selections can be reached only through the component
 * tree.
 */
package dalrito.uipanel_warning;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class EventSettingsPanel extends JPanel
{
    /**
     * Both combos in every row use this array as their item list, so each one opens showing index
     * 0, "Disable".
     */
    private String[] options={"Disable","Enable"};
    /**
     * Row names for the system-event table, read by index 0 to 3 in the first loop, so this array
     * must keep at least four entries.
     */
    private String[] labelStr={"Systen Cold Start","Power Status","SNMP Authentication Failure","Elite Ring Topology Change"};

    public EventSettingsPanel()
    {
        this.setLayout(new BorderLayout());

        // This strip holds the "System Event:" heading in its own NORTH and the table in its
        // CENTER. Because it sits in the outer panel's NORTH, it gets only its preferred height.
        JPanel northPanel=new JPanel();
        northPanel.setLayout(new BorderLayout());
        this.add(northPanel,BorderLayout.NORTH);

        JPanel north_centerPanel=new JPanel();
        // Five equal-height rows: the header plus the four system events. With cols 0 the row
        // count drives the grid, so 5 components give (5+5-1)/5 = 1 column.
        north_centerPanel.setLayout(new GridLayout(5,0));
        northPanel.add(north_centerPanel);

        JPanel headerPanel=new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        headerPanel.setLayout(gridbag);
        north_centerPanel.add(headerPanel);

        // Equal weights on all three header cells split any spare width evenly. Only the relative
        // weights inside one panel matter, so 0.5 here behaves the same as 1.0 in the data rows.
        c.weightx = 0.5 ;
        c.fill = GridBagConstraints.HORIZONTAL;

        JLabel lbEvent=new JLabel();
        lbEvent.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbEvent.setText("Event");
        // The Event header and every row's name label get the same fixed 200x20 preferred and
        // minimum size, so the first column has the same width in the header and in every row.
        lbEvent.setPreferredSize(new Dimension(200,20));
        lbEvent.setMinimumSize(new Dimension(200,20));
        gridbag.setConstraints(lbEvent, c);
        headerPanel.add(lbEvent,c);

        JLabel lbSyslog=new JLabel();
        lbSyslog.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbSyslog.setText("Syslog");
        gridbag.setConstraints(lbSyslog, c);
        headerPanel.add(lbSyslog,c);

        JLabel lbSMTP=new JLabel();
        lbSMTP.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbSMTP.setText("SMTP");
        // REMAINDER ends the row after the SMTP label. c is not used again for this header, so the
        // setting does not spill onto other cells.
        c.gridwidth = GridBagConstraints.REMAINDER; //end row
        gridbag.setConstraints(lbSMTP, c);
        headerPanel.add(lbSMTP,c);

        // Four iterations, one per labelStr entry. Each row builds its own layout and a fresh
        // GridBagConstraints, so the REMAINDER set for one row's SMTP combo never carries into the
        // next row.
        for(int i=0;i<4;i++)
        {
            JPanel panelTemp=new JPanel();
            panelTemp.setBorder(new BevelBorder(BevelBorder.RAISED));
            north_centerPanel.add(panelTemp);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            panelTemp.setLayout(gbl);

            gbc.weightx = 1.0 ;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            JLabel lbPortNo=new JLabel();
            lbPortNo.setText(labelStr[i]);
            lbPortNo.setPreferredSize(new Dimension(200,20));
            lbPortNo.setMinimumSize(new Dimension(200,20));
            gridbag.setConstraints(lbPortNo, gbc);
            panelTemp.add(lbPortNo,gbc);

            // Two independent combos per row, Syslog first and then SMTP, in the same order as the
            // header labels above.
            JComboBox cbSyslog=new JComboBox(options);
            cbSyslog.setBorder(new BevelBorder(BevelBorder.LOWERED));
            gridbag.setConstraints(cbSyslog, gbc);
            panelTemp.add(cbSyslog,gbc);

            JComboBox cbSMTP=new JComboBox(options);
            cbSMTP.setBorder(new BevelBorder(BevelBorder.LOWERED));
            gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
            gridbag.setConstraints(cbSMTP, gbc);
            panelTemp.add(cbSMTP,gbc);
        }

        JPanel north_northPanel=new JPanel();
        FlowLayout flowLayout=new FlowLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        north_northPanel.setLayout(flowLayout);
        northPanel.add(north_northPanel,BorderLayout.NORTH);

        JLabel lbSystemEvent=new JLabel();
        lbSystemEvent.setText("System Event:");
        // The default label font is read once, and its family is reused at bold 12 point for both
        // section headings ("System Event:" and "Port Event:").
        Font labelFont=lbSystemEvent.getFont();
        lbSystemEvent.setFont(new Font(labelFont.getFamily(), Font.BOLD, 12));
        north_northPanel.add(lbSystemEvent);

        // The outer CENTER region, so the port table gets whatever height remains after the north
        // strip and the Apply bar take their preferred heights.
        JPanel centerPanel=new JPanel();
        centerPanel.setLayout(new BorderLayout());
        this.add(centerPanel,BorderLayout.CENTER);

        JPanel center_northPanel=new JPanel();
        FlowLayout centerFlowLayout=new FlowLayout();
        centerFlowLayout.setAlignment(FlowLayout.LEADING);
        center_northPanel.setLayout(centerFlowLayout);
        centerPanel.add(center_northPanel,BorderLayout.NORTH);

        JLabel lbportEvent=new JLabel();
        lbportEvent.setText("Port Event:");
        lbportEvent.setFont(new Font(labelFont.getFamily(), Font.BOLD, 12));
        center_northPanel.add(lbportEvent);

        JPanel center_centerPanel=new JPanel();
        // The grid has 15 rows although only 9 cells are added (header plus 8 ports). GridLayout
        // computes cols as (9+15-1)/15 = 1 and gives each row one fifteenth of the height, so the
        // filled rows occupy the top 9/15 and the rest stays blank.
        center_centerPanel.setLayout(new GridLayout(15,0));
        centerPanel.add(center_centerPanel,BorderLayout.CENTER);

        JPanel centerHeaderPanel=new JPanel();
        GridBagLayout centerGridbag = new GridBagLayout();
        GridBagConstraints centerConstraints = new GridBagConstraints();
        centerHeaderPanel.setLayout(centerGridbag);
        center_centerPanel.add(centerHeaderPanel);

        centerConstraints.weightx = 0.5 ;
        centerConstraints.fill = GridBagConstraints.HORIZONTAL;

        JLabel lbCenterEvent=new JLabel();
        lbCenterEvent.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbCenterEvent.setText("Event");
        lbCenterEvent.setPreferredSize(new Dimension(200,20));
        lbCenterEvent.setMinimumSize(new Dimension(200,20));
        centerGridbag.setConstraints(lbCenterEvent, centerConstraints);
        centerHeaderPanel.add(lbCenterEvent,centerConstraints);

        JLabel lbCenterSyslog=new JLabel();
        lbCenterSyslog.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbCenterSyslog.setText("Syslog");
        centerGridbag.setConstraints(lbCenterSyslog, centerConstraints);
        centerHeaderPanel.add(lbCenterSyslog,centerConstraints);

        JLabel lbCenterSMTP=new JLabel();
        lbCenterSMTP.setBorder(new BevelBorder(BevelBorder.RAISED));
        lbCenterSMTP.setText("SMTP");
        centerConstraints.gridwidth = GridBagConstraints.REMAINDER; //end row
        centerGridbag.setConstraints(lbCenterSMTP, centerConstraints);
        centerHeaderPanel.add(lbCenterSMTP,centerConstraints);

        // Eight port rows, numbered from 1 to 8 by i+1.
        for(int i=0;i<8;i++)
        {
            JPanel panelTemp=new JPanel();
            panelTemp.setBorder(new BevelBorder(BevelBorder.RAISED));
            center_centerPanel.add(panelTemp);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            panelTemp.setLayout(gbl);

            gbc.weightx = 1.0 ;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            JLabel lbPortNo=new JLabel();
            // Appends i+1 to "Port.0": i=0 gives "Port.01" and i=7 gives "Port.08".
            lbPortNo.setText(new StringBuffer("Port.0").append((i+1)).toString());
            lbPortNo.setPreferredSize(new Dimension(200,20));
            lbPortNo.setMinimumSize(new Dimension(200,20));
            gridbag.setConstraints(lbPortNo, gbc);
            panelTemp.add(lbPortNo,gbc);

            JComboBox cbSyslog=new JComboBox(options);
            cbSyslog.setBorder(new BevelBorder(BevelBorder.LOWERED));
            gridbag.setConstraints(cbSyslog, gbc);
            panelTemp.add(cbSyslog,gbc);

            JComboBox cbSMTP=new JComboBox(options);
            cbSMTP.setBorder(new BevelBorder(BevelBorder.LOWERED));
            gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
            gridbag.setConstraints(cbSMTP, gbc);
            panelTemp.add(cbSMTP,gbc);
        }

        JPanel southPanel=new JPanel();
        FlowLayout southFlowLayout=new FlowLayout();
        // TRAILING puts the Apply button at the right edge in a left-to-right orientation.
        southFlowLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southFlowLayout);
        this.add(southPanel,BorderLayout.SOUTH);

        JButton btApply=new JButton();
        btApply.setText("Apply");
        southPanel.add(btApply);

    }
}
