/*
 * Builds the filter dialog, fills its interface combo box through jInitLocalSubnets, and checks
 * two things: there is one item per network interface, and selecting the loopback item updates the
 * address and mask labels.
 */
package calvavex.win;

import static org.junit.Assert.assertEquals;

import java.net.NetworkInterface;
import java.util.Collections;

import javax.swing.JComboBox;

import org.junit.Test;

public class TFilterDialogTest {

    @Test
    public void listsInterfacesAndShowsChosenAddressAndMask() throws Exception {
        TFilterDialog dialog = new TFilterDialog();
        dialog.jInitLocalSubnets();
        JComboBox cb = dialog.getCbLocalSubsets();
        // The expected count comes from the same NetworkInterface enumeration, taken as a list.
        assertEquals(Collections.list(NetworkInterface.getNetworkInterfaces()).size(), cb.getItemCount());

        // the loopback item; choosing it runs syncIpMask, which shows its (last) address and mask
        int lo = -1;
        for (int i = 0; i < cb.getItemCount(); i++)
            if (((String) cb.getItemAt(i)).endsWith("/127.0.0.1//255.0.0.0"))
                lo = i;
        // If no item matched, lo stays -1 and setSelectedIndex(-1) only clears the selection, so
        // the label checks below fail instead of an exception being thrown.
        cb.setSelectedIndex(lo);
        assertEquals("/127.0.0.1", dialog.getLbIP().getText());
        assertEquals("/255.0.0.0", dialog.getLbMask().getText());
        dialog.dispose();
    }

}
