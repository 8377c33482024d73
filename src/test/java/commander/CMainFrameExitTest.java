package commander;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * File Exit ends the whole process, so the window runs in a JVM of its own, started through main
 * below.
 */
public class CMainFrameExitTest {

	/**
	 * Starts the window, declines the licence key and clicks File Exit. Without the exit the JVM
	 * would keep running on the window's threads.
	 */
	public static void main(String[] args) throws Exception {
		CMainFrame frame = FrameDriver.start();
		FrameDriver.clickLater(FrameDriver.menuItem(frame, "File", "Exit"));
	}

	@Test
	public void exitEndsTheProgram() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), CMainFrameExitTest.class.getName()).inheritIO().start();
		try {
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		} finally {
			p.destroyForcibly();
		}
	}
}
