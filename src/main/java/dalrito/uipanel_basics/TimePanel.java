/*
 * Builds a Swing form for SNTP time settings: a ten-row column of label-and-control lines with an
 * Apply button at the bottom right. The constructor first creates every control, then sets their
 * enabled state once from the current combo-box selections, and only then attaches two listeners
 * that keep that state in step. The SNTP Client box turns the timezone, server and daylight-saving
 * rows on or off, and the Daylight Saving box does the same for the period and offset rows. The
 * controls are public fields so other code can read or preset the entered values.
 */
package dalrito.uipanel_basics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.BevelBorder;

/**
 * Implements ActionListener so the panel itself can receive the Apply button's clicks.
 */
public class TimePanel extends JPanel implements ActionListener
{

  /**
   * Each spinner holds a Date, except spOffset, which holds an Integer count of minutes.
   */
  public JSpinner spOffset;
  /**
   * Each period is split over two spinners with separate models. The 1 spinner shows the date part
   * and the 2 spinner the time of day, so changing one does not change the other.
   */
  public JSpinner spPeriodEnd2;
  public JSpinner spPeriodEnd1;
  public JSpinner spPeriodBegin2;
  public JSpinner spPeriodBegin1;
  public JComboBox cbDaylightSaving;
  public JTextField tfServerIPAddress;
  public JComboBox cbUTCTimezone;
  public JComboBox cbSNTPClient;

  /**
   * Model behind spOffset, kept as a field so callers can read or set the offset without going
   * through the spinner.
   */
  public SpinnerNumberModel numModel;

  /**
   * Items for both on/off combo boxes. "Disable" comes first, so a new box starts with it
   * selected. The identity checks against the "Disable" and "Enable" literals below match because
   * the boxes hold these same interned literal objects.
   */
  private String strComboBox[] =
  {"Disable", "Enable"};

  /**
   * Construct the time panel
   */
  public TimePanel()
  {

    JPanel panel1, panel2, panel3, panel4, panel5;
    JPanel panel6, panel7, panel8, panel9, panel10, panel11;
    JLabel label;
    JLabel lbMinutes;
    JLabel lbOffset;

    // BorderLayout puts the settings column in the center and the Apply row along the bottom edge.
    setLayout(new BorderLayout());
    JPanel panel0 = new JPanel();
    // With 25 rows and 0 columns, GridLayout computes one column for the ten rows added here. Each
    // row gets a twenty-fifth of the height, and the lower fifteen cells stay empty; an eleventh
    // row would simply fill the next cell.
    panel0.setLayout(new GridLayout(25, 0));
    add(panel0, BorderLayout.CENTER);

    panel10 = new JPanel();
    FlowLayout layout10 = new FlowLayout();
    layout10.setAlignment(FlowLayout.LEFT);
    panel10.setLayout(layout10);
    panel0.add(panel10);

    label = new JLabel();
    // Pinning minimum, maximum and preferred size to 100x20 matches the 100-pixel width of the
    // other row labels, so the controls line up in one column.
    label.setMaximumSize(new Dimension(100, 20));
    label.setMinimumSize(new Dimension(100, 20));
    label.setPreferredSize(new Dimension(100, 20));
    label.setText("Basic Settings:");
    Font basicFont = label.getFont();
    // A bold 12-point font in the label's own family marks this as a section heading; the Daylight
    // Saving Time heading below gets the same treatment.
    basicFont = new Font(basicFont.getFamily(),Font.BOLD,12);
    label.setFont(basicFont);
    panel10.add(label);

    panel9 = new JPanel();
    FlowLayout layout9 = new FlowLayout();
    layout9.setVgap(2);
    layout9.setAlignment(FlowLayout.LEFT);
    panel9.setLayout(layout9);
    panel0.add(panel9);

    label = new JLabel();
    label.setMinimumSize(new Dimension(100, 20));
    label.setMaximumSize(new Dimension(100, 20));
    label.setPreferredSize(new Dimension(100, 20));
    label.setText("SNTP Client:");
    panel9.add(label);

    // Starts on "Disable", the first item, which drives the all-disabled starting state set near
    // the end of the constructor.
    cbSNTPClient =
      new JComboBox(strComboBox);
    cbSNTPClient
      .setMinimumSize(new Dimension(150, 20));
    cbSNTPClient
      .setMaximumSize(new Dimension(150, 20));
    cbSNTPClient
      .setPreferredSize(new Dimension(150, 20));
    cbSNTPClient.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel9.add(cbSNTPClient);

    panel8 = new JPanel();
    FlowLayout layout8 = new FlowLayout();
    layout8.setVgap(2);
    layout8.setAlignment(FlowLayout.LEFT);
    panel8.setLayout(layout8);
    panel0.add(panel8);

    JLabel lbUTCTimezone = new JLabel();
    lbUTCTimezone.setPreferredSize(new Dimension(100, 20));
    lbUTCTimezone.setText("UTC Timezone:");
    panel8.add(lbUTCTimezone);

    cbUTCTimezone =
      new JTimeZoneComboBox();
    cbUTCTimezone
      .setPreferredSize(new Dimension(400, 20));

    cbUTCTimezone.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel8.add(cbUTCTimezone);

    panel7 = new JPanel();
    FlowLayout layout7 = new FlowLayout();
    layout7.setVgap(2);
    layout7.setAlignment(FlowLayout.LEFT);
    panel7.setLayout(layout7);
    panel0.add(panel7);

    JLabel lbServerIPAddress = new JLabel();
    lbServerIPAddress.setPreferredSize(new Dimension(100, 20));
    lbServerIPAddress.setText("Server IP Address:");
    panel7.add(lbServerIPAddress);

    tfServerIPAddress = new JTextField(20);
    tfServerIPAddress.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel7.add(tfServerIPAddress);

    panel6 = new JPanel();
    FlowLayout layout6 = new FlowLayout();
    layout6.setAlignment(FlowLayout.LEFT);
    panel6.setLayout(layout6);
    panel0.add(panel6);

    JLabel lbCurrentSystemTime = new JLabel();
    lbCurrentSystemTime.setText("Current System Time:");
    panel6.add(lbCurrentSystemTime);

    panel5 = new JPanel();
    FlowLayout layout5 = new FlowLayout();
    layout5.setAlignment(FlowLayout.LEFT);
    panel5.setLayout(layout5);
    panel0.add(panel5);


    JLabel daylightSavingTimeLabel = new JLabel();
    daylightSavingTimeLabel.setText("Daylight Saving Time:");
    Font daylightFont = daylightSavingTimeLabel.getFont();
    daylightFont = new Font(daylightFont.getFamily(),Font.BOLD,12);
    daylightSavingTimeLabel.setFont(daylightFont);
    panel5.add(daylightSavingTimeLabel);

    panel4 = new JPanel();
    FlowLayout layout4 = new FlowLayout();
    layout4.setVgap(2);
    layout4.setAlignment(FlowLayout.LEFT);
    panel4.setLayout(layout4);
    panel0.add(panel4);

    JLabel lbDaylightSaving = new JLabel();
    lbDaylightSaving.setPreferredSize(new Dimension(100, 20));
    lbDaylightSaving.setText("Daylight Saving:");
    panel4.add(lbDaylightSaving);

    cbDaylightSaving =
      new JComboBox(strComboBox);
    cbDaylightSaving.setPreferredSize(new Dimension(150, 20));
   cbDaylightSaving.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel4.add(cbDaylightSaving);

    panel3 = new JPanel();
    FlowLayout layout3 = new FlowLayout();
    layout3.setVgap(2);
    layout3.setAlignment(FlowLayout.LEFT);
    panel3.setLayout(layout3);
    panel0.add(panel3);

    JLabel lbPeriodBegin = new JLabel();
    lbPeriodBegin.setPreferredSize(new Dimension(100, 20));
    lbPeriodBegin.setText("Period Begin:");
    panel3.add(lbPeriodBegin);

    // initDate is the moment of construction and is the starting value of all four date spinners.
    Calendar asistent = Calendar.getInstance();
    Date initDate = asistent.getTime();
    asistent.add(Calendar.YEAR, -100);
    Date earliestDate = asistent.getTime();
    asistent.add(Calendar.YEAR, 200);
    Date latestDate = asistent.getTime();

    // Null bounds leave the date unbounded in both directions, and Calendar.YEAR is the model's
    // starting step field.
    SpinnerModel spModel1 =
      new SpinnerDateModel(initDate, null, // earliest
                           null, // latest
                           Calendar.YEAR);
    spPeriodBegin1 = new JSpinner(spModel1);
    // This editor shows the year, month and day fields. The time-of-day part of the same Date is
    // still stored but not displayed.
    spPeriodBegin1.setEditor(new JSpinner.DateEditor(spPeriodBegin1,"yyyy\u721b\ufe5bMM\u580edd\uf81f"));
    spPeriodBegin1.setBorder(new BevelBorder(BevelBorder.LOWERED));
    spPeriodBegin1.setPreferredSize(new Dimension(150, 20));
    panel3.add(spPeriodBegin1);

    SpinnerModel spModel2 =
      new SpinnerDateModel(initDate, null, // earliest
                           null, // latest
                           Calendar.YEAR);
    spPeriodBegin2 = new JSpinner(spModel2);
    // Uses a separate model from spPeriodBegin1 and shows hours, minutes and seconds; its date
    // part is hidden but still stored.
    spPeriodBegin2.setEditor(new JSpinner.DateEditor(spPeriodBegin2,"HH:mm:ss"));
    spPeriodBegin2.setBorder(new BevelBorder(BevelBorder.LOWERED));
    spPeriodBegin2.setPreferredSize(new Dimension(150, 20));
    panel3.add(spPeriodBegin2);


    panel2 = new JPanel();
    FlowLayout layout2 = new FlowLayout();
    layout2.setVgap(0);
    layout2.setAlignment(FlowLayout.LEFT);
    panel2.setLayout(layout2);
    panel0.add(panel2);

    JLabel lbPeriodEnd = new JLabel();
    lbPeriodEnd.setPreferredSize(new Dimension(100, 20));
    lbPeriodEnd.setText("Period End:");
    panel2.add(lbPeriodEnd);

    // Period End repeats the Begin layout: a date spinner followed by a time spinner, each with
    // its own model starting at initDate.
    SpinnerModel spModel3 =
      new SpinnerDateModel(initDate, null, // earliest
                           null, // latest
                           Calendar.YEAR);
    spPeriodEnd1 = new JSpinner(spModel3);
    spPeriodEnd1.setEditor(new JSpinner.DateEditor(spPeriodEnd1,"yyyy\u721b\ufe5bMM\u580edd\uf81f"));
    spPeriodEnd1.setBorder(new BevelBorder(BevelBorder.LOWERED));
    spPeriodEnd1.setPreferredSize(new Dimension(150, 20));
    panel2.add(spPeriodEnd1);

    SpinnerModel spModel4 =
      new SpinnerDateModel(initDate, null, // earliest
                           null, // latest
                           Calendar.YEAR);
    spPeriodEnd2 = new JSpinner(spModel4);
    spPeriodEnd2.setEditor(new JSpinner.DateEditor(spPeriodEnd2,"HH:mm:ss"));
    spPeriodEnd2.setBorder(new BevelBorder(BevelBorder.LOWERED));
    spPeriodEnd2.setPreferredSize(new Dimension(150, 20));
    panel2.add(spPeriodEnd2);

    panel1 = new JPanel();
    FlowLayout layout1 = new FlowLayout();
    layout1.setVgap(2);
    layout1.setAlignment(FlowLayout.LEFT);
    panel1.setLayout(layout1);
    panel0.add(panel1);

    lbOffset = new JLabel();
    lbOffset.setPreferredSize(new Dimension(100, 20));
    lbOffset.setText("Offset:");
    panel1.add(lbOffset);

    // The offset starts at 0 and is clamped to -100..100 in steps of 1. For example, at 100 the up
    // arrow leaves the value at 100 because the model returns no next value.
    numModel = new SpinnerNumberModel(0, -100, 100, 1);
    spOffset = new JSpinner(numModel);
    spOffset.setBorder(new BevelBorder(BevelBorder.LOWERED));
    spOffset.setPreferredSize(new Dimension(150, 20));
    panel1.add(spOffset);

    lbMinutes = new JLabel();
    lbMinutes.setText("(minutes)");
    panel1.add(lbMinutes);

    panel11 = new JPanel();
    FlowLayout layout11 = new FlowLayout();
    // Right alignment places the Apply button in the bottom right corner.
    layout11.setAlignment(FlowLayout.RIGHT);
    panel11.setLayout(layout11);
    add(panel11, BorderLayout.SOUTH);

    JButton btApply = new JButton();
    btApply.setText("Apply");

    // Clicks on Apply go to this panel's own actionPerformed.
    btApply.addActionListener(this);
    panel11.add(btApply);

    // Sets the initial enabled state once, before the listeners below are attached. With the
    // default "Disable" selection every row under SNTP Client is disabled. The setSelectedItem
    // call on the daylight box fires no handler yet, because none is registered.
    if (cbSNTPClient.getSelectedItem() == "Disable")
    {
      lbUTCTimezone.setEnabled(false);
      cbUTCTimezone.setEnabled(false);
      lbServerIPAddress.setEnabled(false);
      tfServerIPAddress.setEnabled(false);
      lbCurrentSystemTime.setEnabled(false);
      daylightSavingTimeLabel.setEnabled(false);
      lbDaylightSaving.setEnabled(false);
      cbDaylightSaving.setSelectedItem("Disable");
      cbDaylightSaving.setEnabled(false);
      lbPeriodBegin.setEnabled(false);
      spPeriodBegin1.setEnabled(false);
      spPeriodBegin2.setEnabled(false);
      lbPeriodEnd.setEnabled(false);
      spPeriodEnd1.setEnabled(false);
      spPeriodEnd2.setEnabled(false);
      lbOffset.setEnabled(false);
      spOffset.setEnabled(false);
      lbMinutes.setEnabled(false);
    }
    else if (cbSNTPClient.getSelectedItem() == "Enable")
    {
      lbUTCTimezone.setEnabled(true);
      cbUTCTimezone.setEnabled(true);
      lbServerIPAddress.setEnabled(true);
      tfServerIPAddress.setEnabled(true);
      lbCurrentSystemTime.setEnabled(true);
      daylightSavingTimeLabel.setEnabled(true);
      lbDaylightSaving.setEnabled(true);
      // With daylight saving on, the period and offset rows start disabled; otherwise they start
      // enabled.
      if (cbDaylightSaving.getSelectedItem() == "Enable")
      {
	lbPeriodBegin.setEnabled(false);
	spPeriodBegin1.setEnabled(false);
	spPeriodBegin2.setEnabled(false);
	lbPeriodEnd.setEnabled(false);
	spPeriodEnd1.setEnabled(false);
	spPeriodEnd2.setEnabled(false);
	lbOffset.setEnabled(false);
	spOffset.setEnabled(false);
	lbMinutes.setEnabled(false);
      }
      else
      {
	lbPeriodBegin.setEnabled(true);
	spPeriodBegin1.setEnabled(true);
	spPeriodBegin2.setEnabled(true);
	lbPeriodEnd.setEnabled(true);
	spPeriodEnd1.setEnabled(true);
	spPeriodEnd2.setEnabled(true);
	lbOffset.setEnabled(true);
	spOffset.setEnabled(true);
	lbMinutes.setEnabled(true);
      }
    }
    // SNTP Client handler. Disable turns off the timezone, server and daylight-saving rows and
    // forces the daylight box to Disable; any other choice turns them back on.
    cbSNTPClient.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	if ( ( (JComboBox) e.getSource()).getSelectedItem() == "Disable")
	{

	  lbUTCTimezone.setEnabled(false);
	  cbUTCTimezone.setEnabled(false);
	  lbServerIPAddress.setEnabled(false);
	  tfServerIPAddress.setEnabled(false);
	  lbCurrentSystemTime.setEnabled(false);
	  daylightSavingTimeLabel.setEnabled(false);
	  lbDaylightSaving.setEnabled(false);
	  // setSelectedItem fires the daylight box's action listener registered below. Its Disable
	  // branch turns off the period and offset rows, so this handler does not touch them directly.
	  cbDaylightSaving.setSelectedItem("Disable");
	  cbDaylightSaving.setEnabled(false);
	}
	else
	{
	   lbUTCTimezone.setEnabled(true);
	   cbUTCTimezone.setEnabled(true);
	   lbServerIPAddress.setEnabled(true);
	   tfServerIPAddress.setEnabled(true);
	   lbCurrentSystemTime.setEnabled(true);
	   daylightSavingTimeLabel.setEnabled(true);
	   lbDaylightSaving.setEnabled(true);
	   // Re-enabling the daylight box leaves the period rows as its last selection set them. After
	   // a Disable above, that selection is "Disable", so they stay off until the user picks
	   // Enable.
	   cbDaylightSaving.setEnabled(true);
	}
      }});

    // Daylight Saving handler: Disable turns off the period and offset rows, and anything else
    // turns them on. It also runs when the SNTP handler calls setSelectedItem.
    cbDaylightSaving.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	if ( ( (JComboBox) e.getSource()).getSelectedItem() == "Disable")
	{
	  lbPeriodBegin.setEnabled(false);
	  spPeriodBegin1.setEnabled(false);
	  spPeriodBegin2.setEnabled(false);
	  lbPeriodEnd.setEnabled(false);
	  spPeriodEnd1.setEnabled(false);
	  spPeriodEnd2.setEnabled(false);
	  lbOffset.setEnabled(false);
	  spOffset.setEnabled(false);
	  lbMinutes.setEnabled(false);
	}
	else
	{
	  lbPeriodBegin.setEnabled(true);
	  spPeriodBegin1.setEnabled(true);
	  spPeriodBegin2.setEnabled(true);
	  lbPeriodEnd.setEnabled(true);
	  spPeriodEnd1.setEnabled(true);
	  spPeriodEnd2.setEnabled(true);
	  lbOffset.setEnabled(true);
	  spOffset.setEnabled(true);
	  lbMinutes.setEnabled(true);
	}
      }});

  }



  /**
   * Receives the Apply clicks registered in the constructor.
   */
  public void actionPerformed(ActionEvent e)
  {
  }


}
