package calvavex.win;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The discovery wait dialog on its own thread, as TDeviceManager runs it: the count is the number
 * of discovery tasks, each of which calls removeCount once.
 */
public class TWaitDialogTest {

	@Test
	public void threadEndsOnceTheCountIsZero() throws Exception {
		Thread t = new Thread(new TWaitDialog(null, "Wait", false, 0));
		t.start();
		t.join(5000);
		assertFalse(t.isAlive());
	}

	@Test
	public void dialogStaysUntilEveryTaskIsDone() throws Exception {
		TWaitDialog d = new TWaitDialog(null, "Wait", false, 2);
		Thread t = new Thread(d);
		t.start();
		Thread.sleep(3000);
		assertTrue(d.isShowing());
		TWaitDialog.removeCount();
		TWaitDialog.removeCount();
		t.join(5000);
		assertFalse(d.isShowing());
	}
}
