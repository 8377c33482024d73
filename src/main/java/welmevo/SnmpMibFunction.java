package welmevo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Loads the MIBs under ProjectDir/mibs into one OID tree and passes agent settings and requests to
 * SnmpMibBrowserFunctions.
 */
public class SnmpMibFunction implements SnmpMibGetInterface {
	private SnmpMibTreeBuilder treeSupport;
	private SnmpMibBrowserFunctions snmp;
	private JTree myTree;
	private SnmpMibOutputHandler output = new SnmpMibOutputHandler();
	public boolean isGetMib = false;

	public SnmpOidSupport getOidSupport() {
		return treeSupport.oidSupport;
	}

	public SnmpMibFunction() {
		output = new SnmpMibOutputHandler();
		snmp = new SnmpMibBrowserFunctions();
		snmp.setOutput(output);

		// Build OID Tree

		treeSupport = new SnmpMibTreeBuilder();

		String projectdir = System.getProperty("ProjectDir");
		if (projectdir == null)
			projectdir = "."; // Falls back to the working directory when the
								// ProjectDir property is not set.

		/**
		 * Add a directory to be scanned for MIB files.
		 */
		if (!treeSupport.addDirectory(projectdir + "/mibs/")) {
			System.out.println("Directory " + projectdir
					+ "/mibs/ not found, or it is an empty directory!");
		}

		/**
		 * Start the tree build process. The builder builds the OID's
		 * database, then the tree.
		 */

		myTree = treeSupport.buildTree();

		// isGetMib ends true only if the tree and OID database were built and the mibs listing
		// held an entry.
		if ((myTree == null) || (treeSupport.oidSupport == null)) {
			isGetMib = false;
			System.out.println("Error in loading MIB tree, quitting");
		} else {
			isGetMib = true;
		}

		// Passing OID database (oidSupport) to BrowseFunctions class.

		snmp.setOidSupport(treeSupport.oidSupport);

		// Loading all mib files
		ArrayList array = new ArrayList();
		try {
			array = readFile(projectdir + "/mibs/");

			if (array.size() > 0)

				for (int i = 0; i < array.size(); i++) {
					// loadMibFile prints its own errors, so one bad file does not stop the rest.
					this.loadMibFile(array.get(i).toString());
				}
			else
				isGetMib = false;
		} catch (FileNotFoundException e) {
			isGetMib = false;
			e.printStackTrace();
		} catch (IOException e) {
			isGetMib = false;
			e.printStackTrace();
		}

	}

	/**
	 * Returns the given path whether or not mkdir succeeded; only the last level is created.
	 */
	public String createFolder(String folderPath) {
		String txt = folderPath;
		try {
			File myFilePath = new File(txt);
			if (!myFilePath.exists()) {
				myFilePath.mkdir();
			}

		} catch (Exception e) {
			System.out.println("Failure in creating folder :" + e.toString());
		}
		return txt;
	}

	public ArrayList readFile(String filepath)
			throws FileNotFoundException, IOException {
		ArrayList fileString = new ArrayList();

		try {
			File file = new File(filepath);
			// A missing path is not a directory either, so it comes back as a one-entry list.
			if (!file.isDirectory()) {
				fileString.add(file.getAbsolutePath());
			} else if (file.isDirectory()) {
				String[] filelist = file.list();
				for (int i = 0; i < filelist.length; i++) {
					File readfile = new File(filepath + "\\" + filelist[i]);
					if (!readfile.isDirectory()) {
						// Drop the first "." segment and normalise separators
						String absolutePath = readfile.getAbsolutePath();
						// With ProjectDir ".", "C:\w\.\mibs\A.txt" becomes "C:/w/mibs/A.txt". A
						// path with no "." segment is kept as it is.
						int place = absolutePath.indexOf(File.separator + "." + File.separator);
						if (place >= 0) {
							String prefix = absolutePath.substring(0, place);
							String suffix = absolutePath.substring(place + 2);
							absolutePath = prefix + suffix;
						}
						absolutePath = absolutePath.replace('\\', '/');
						fileString.add(absolutePath);
					}
				}
			}
		} catch (Exception e) {
			System.out.println(
					"readfile()   Exception:" + e.getMessage());
		}
		return fileString;
	}

	public void setIp(String ip) {

		snmp.setIP(ip);
	}

	public void setPort(String port) {
		snmp.setPort(Integer.parseInt(port));
	}

	public void setCommunity(String get, String set) {
		snmp.setCommunity(get, set);
	}

	public void setIPConfig() {
		this.snmp.setIP("192.168.10.1");
		this.snmp.setPort(Integer.parseInt("161"));
		this.snmp.setCommunity("public", "public");
	}

	/**
	 * Load a single MIB file to add the new information to the current MIB tree
	 * 
	 * @param file
	 *            The file that has to be added.
	 */

	private void loadSingleFile(File file) {
		String strFileName = file.getAbsolutePath();
		treeSupport.loadNewFile(strFileName);

	}

	public void loadMibFile(String fileString) {
		File inputFile = new File(fileString);
		try {
			/**
			 * Loads a MIB file and adds its content to the current MIB tree.
			 */
			loadSingleFile(inputFile);
		} catch (Exception e) {
			System.out.println("Error in loading mib files : " + e.toString());
		}

	}

	public String getOidName(String oidValue) {
		String oidName = "";

		oidName = getOidSupport().resolveMyOidName(oidValue);

		return oidName;
	}

	public String getOidValue(String oidName) {
		String oidValue = "";
		DefaultMutableTreeNode oidNode = null;

		oidNode = getOidSupport().resolveMyOidNode(oidName);
		oidValue = getOidSupport().getNodeOidQuery(oidNode);
		// ".1.3.6.1.2.1" becomes "1.3.6.1.2.1".
		if (oidValue.startsWith("."))
			oidValue = oidValue.substring(1);
		return oidValue;
	}

	public void sendGetRequest(String strReq) {
		// Any OID ending in .0 is cut at its last dot: "1.3.6.1.2.1.1.1.0" becomes
		// "1.3.6.1.2.1.1.1".
		if (strReq.endsWith(".0")) {
			strReq = strReq.substring(0, strReq.lastIndexOf("."));
			System.out.println("Request : Get  " + strReq + "\n");

		} else if (strReq.endsWith("*")) {
			// Drops the "*" and the character before it: "1.3.6.1.2.1.2.*" becomes
			// "1.3.6.1.2.1.2".
			strReq = strReq.substring(0, strReq.lastIndexOf("*") - 1);
			System.out.println("Request : Walk " + strReq + "\n");

		} else if (strReq.endsWith(")")) {
			// Keeps the text ending one character before "(": "system (1.3.6.1.2.1.1)" becomes
			// "system".
			strReq = strReq.substring(0, strReq.indexOf("(") - 1);
			System.out.println("Request : Walk " + strReq + "\n");

		} else {
			// Unrecognised input is still sent, unchanged.
			System.out.println("Error in request. Please check the OID.");
		}

		final String strReqFin = strReq;

		// A new thread per call keeps the caller from blocking on the agent; nothing waits for it.
		Thread t = new Thread(new Runnable() {
			public void run() {
				snmp.snmpRequestGet(strReqFin);
			}
		});
		t.start();

	}

}
