/*
 * Lays out two editable text panes headed "System Failure:" and "Port Link Down/Broken:", with an
 * Apply button at the bottom right. The first pane sits in the CENTER of a north strip between the
 * two headings, so it keeps its preferred height. The second pane fills the outer CENTER and takes
 * all remaining space.
 */
package dalrito.uipanel_warning;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FaultAlarmPanel extends JPanel
{
    public FaultAlarmPanel()
    {
        this.setLayout(new BorderLayout());
        JPanel northPanel=new JPanel();
        northPanel.setLayout(new BorderLayout());
        this.add(northPanel,BorderLayout.NORTH);

        JEditorPane editorPane01=new JEditorPane();
        northPanel.add(editorPane01);

        JPanel systemFailurePanel=new JPanel();
        FlowLayout systemFailureFlowLayout=new FlowLayout();
        systemFailureFlowLayout.setAlignment(FlowLayout.LEFT);
        systemFailurePanel.setLayout(systemFailureFlowLayout);
        northPanel.add(systemFailurePanel,BorderLayout.NORTH);

        JLabel lbSystemFailure=new JLabel();
        lbSystemFailure.setText("System Failure:");
        systemFailurePanel.add(lbSystemFailure);

        JPanel portLinkPanel=new JPanel();
        FlowLayout portLinkFlowLayout=new FlowLayout();
        portLinkFlowLayout.setAlignment(FlowLayout.LEFT);
        portLinkPanel.setLayout(portLinkFlowLayout);
        // This heading goes at the bottom of the north strip, which places it directly above
        // editorPane02. It therefore reads as that pane's caption even though the two are in
        // different containers.
        northPanel.add(portLinkPanel,BorderLayout.SOUTH);

        JLabel lbPortLinkDownbroken=new JLabel();
        lbPortLinkDownbroken.setText("Port Link Down/Broken:");
        portLinkPanel.add(lbPortLinkDownbroken);

        JEditorPane editorPane02=new JEditorPane();
        this.add(editorPane02,BorderLayout.CENTER);


        JPanel southPanel=new JPanel();
        FlowLayout southFlowLayout=new FlowLayout();
        southFlowLayout.setAlignment(FlowLayout.TRAILING);
        southPanel.setLayout(southFlowLayout);
        this.add(southPanel,BorderLayout.SOUTH);

        JButton btApply=new JButton();
        btApply.setText("Apply");
        southPanel.add(btApply);

    }
}
