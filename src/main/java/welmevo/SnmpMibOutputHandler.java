package welmevo;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import allarix.SnmpOidValuePair;
import allarix.SnmpResponseHandlerInterface;

/**
 * Shows the answers of a request: appended to a text area when given one, else printed.
 */
public class SnmpMibOutputHandler implements SnmpResponseHandlerInterface {
	private JTextArea textArea;

	public SnmpMibOutputHandler() {
	}

	public SnmpMibOutputHandler(JTextArea textArea) {
		this.textArea = textArea;
	}

	public void responseReceived(SnmpOidValuePair oid_value) {
		show(oid_value.toString());
	}

	public void requestStats(int success_count, int error_count, long timetaken) {
		show("Received " + success_count + ", errors " + error_count + ", " + timetaken + " ms");
	}

	/**
	 * Answers come on the request thread; the text area is written on the event thread.
	 */
	private void show(final String line) {
		if (textArea == null) {
			System.out.println(line);
			return;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				textArea.append(line + "\n");
			}
		});
	}
}
