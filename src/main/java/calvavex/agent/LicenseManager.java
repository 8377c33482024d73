/*
 * Checks the license on its own thread, started by the constructor, and shows the result in the
 * main frame's key icon. If the first check fails, the user is asked to insert a key. Declining
 * sets the default device limit, marks the title and ends the thread. Otherwise the license is
 * checked again every check_license_time milliseconds; a later failure either retries at once or
 * exits the process.
 */
package calvavex.agent;

import commander.CMainFrame;

import javax.swing.JOptionPane;

import license.LicenseCheck;

public class LicenseManager implements Runnable{

    CMainFrame mainframe;
    /**
     * Static, so it is shared by all instances; each constructor sets it to 60000, which is one
     * minute between checks.
     */
    static int check_license_time;

    public LicenseManager(CMainFrame frame) {
        check_license_time = 60000;
        this.mainframe = frame;
        Thread mythread = new Thread(this);
        mythread.start();
    }

    public void run() {

        if( LicenseCheck.checkLicense() ){
            LicenseCheck.syncDeviceNum();
            mainframe.setKeyIcon(true);
        } else {
            // Choosing Yes does not check again here; control falls into the loop, and the loop's
            // first pass does the check.
            int input_result = JOptionPane.showConfirmDialog(mainframe,
            "Please insert license key to enter license-mode.\n",
            "Please insert license key",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE);
            if( input_result != JOptionPane.YES_OPTION ){
                LicenseCheck.setDefaultDeviceRestrict();
                mainframe.setKeyIcon(false);
                mainframe.setTitle(mainframe.getTitle() + "  - Limited for 10 devices only");
                  return;
            }
        }

        while( true ){
            try {
                if( LicenseCheck.checkLicense() ){
                    LicenseCheck.syncDeviceNum();
                    mainframe.setKeyIcon(true);
                } else {
                    mainframe.setKeyIcon(false);
                    int input_result = JOptionPane.showConfirmDialog(mainframe,
                    "Please insert license key to enter license-mode.\n",
                    "Please insert license key",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE);
                    // retry the check right away without waiting
                    if( input_result == JOptionPane.YES_OPTION ){
                      continue;
                    }
                    System.exit(0);
                }
                Thread.sleep(check_license_time);
            } catch(InterruptedException e){
            } catch(Exception e){

            }
        }

    }

}
