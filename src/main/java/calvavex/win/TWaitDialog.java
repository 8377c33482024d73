/*
 * Shows a small progress bar while a set number of background tasks finish, then tells the main
 * frame to reload. The four-argument constructor stores the task count in a static counter shared
 * by all instances. Each finished task calls removeCount. run, meant to execute on its own thread,
 * polls that counter once a second to update the percentage. When the counter reaches zero, run
 * calls the parent's updateData and refreshWindow and disposes the dialog.
 */
package calvavex.win;

import commander.CMainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class TWaitDialog extends JDialog implements Runnable {
	private static final long serialVersionUID = 0; 
    private JPanel pnCenterPanel = new JPanel();
    /**
     * Tasks still outstanding; because it is static, one count serves every instance and the last
     * constructor to set it wins.
     */
    private static volatile int count=0;
    private JProgressBar m_ProgressBar=new JProgressBar();
    private CMainFrame parent;
    public TWaitDialog(Frame frame,String title,boolean modal) {
        super(frame,title,modal);
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent decrements are not lost; the floor at zero keeps extra calls
     * from driving the count negative.
     */
    public static synchronized void removeCount(){
    	count--;
    	if(count<0) count=0;
    }
    
    public TWaitDialog() {
        this(null,"",false);
    }

    public TWaitDialog(Frame frame,String title,boolean modal,int count) {
        this(frame,title,modal);
        TWaitDialog.count = count;
        m_ProgressBar.setMinimum(0);
        m_ProgressBar.setMaximum(count);
        Dimension dim=Toolkit.getDefaultToolkit().getScreenSize();
        pack();
        // Places the dialog's top-left corner 150 pixels up and to the left of the screen centre.
        setLocation((int)dim.getWidth()/2-150,(int)dim.getHeight()/2-150);
        // The frame must be a CMainFrame or null; any other Frame makes this cast throw.
        parent = (CMainFrame)frame;
    }
    
    private void jbInit() throws Exception{
    	pnCenterPanel.setLayout(new BorderLayout());
        m_ProgressBar.setOrientation(JProgressBar.HORIZONTAL);
        m_ProgressBar.setMinimumSize(new Dimension(200, 18));
        m_ProgressBar.setPreferredSize(new Dimension(200, 18));
        m_ProgressBar.setMinimum(0);
        m_ProgressBar.setString("0%");
        m_ProgressBar.setStringPainted(true);
        getContentPane().add(pnCenterPanel);
        pnCenterPanel.add(m_ProgressBar, BorderLayout.CENTER);
    }
    
    public void run() {
    	int maxcount;

        setVisible(true);
        // Snapshot of the starting count, used as the 100% mark; if the count starts at zero, the
        // first pass goes straight to the finish branch and never divides.
        maxcount = count;
        m_ProgressBar.setIndeterminate(true);
        while(true){
            if(count>0){
            	// Percent done against the starting count: maxcount 100 with count 40 shows 60%.
            	// Each finished task lowers count by one through removeCount.
            	m_ProgressBar.setString(Integer.toString((int)((double)(maxcount-count)/maxcount*100))+"%");
            }
            else{
				if(parent!=null){
					parent.updateData();
					parent.refreshWindow();
				}
	            this.dispose();
	            break;
            }
            try{
            	// Polls once a second; an interrupt only cuts the current wait short, and the loop
            	// carries on.
            	Thread.sleep(1000);
            }catch(InterruptedException err){
            	
            }
        }
        
    }
    
}
