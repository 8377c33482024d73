package welmevo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Reads MIB files into one OID tree rooted at iso, and fills oidSupport with its names. Of SMI it
 * reads only "name OBJECT IDENTIFIER ::= { parent n }" and "name MACRO-NAME ... ::= { parent n }";
 * comments, quoted text, IMPORTS, macro definitions and type assignments are skipped. An object
 * waits until its parent is known, so files may be loaded in any order.
 */
public class SnmpMibTreeBuilder implements MibParserInterface {
	public SnmpOidSupport oidSupport = new SnmpOidSupport();
	private DefaultTreeModel model;
	/** Registered by addDirectory, read by buildTree. */
	private ArrayList files = new ArrayList();
	/** Canonical paths of the files read so far; each is read once. */
	private HashSet loaded = new HashSet();
	/** Records whose parent is not in the tree yet. */
	private ArrayList pending = new ArrayList();
	private int parsedCount = 0;

	/** The roots below iso as "name parent number". */
	private static final String[] ROOTS = { "org iso 3", "dod org 6", "internet dod 1",
			"mgmt internet 2", "mib-2 mgmt 1", "private internet 4", "enterprises private 1" };

	public SnmpMibTreeBuilder() {
		SnmpMibRecord iso = new SnmpMibRecord();
		iso.name = "iso";
		iso.number = 1;
		iso.oid = "1";
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(iso);
		model = new DefaultTreeModel(root);
		oidSupport.addNode(root);
		for (int i = 0; i < ROOTS.length; i++) {
			String[] part = ROOTS[i].split(" ");
			SnmpMibRecord record = new SnmpMibRecord();
			record.name = part[0];
			record.parent = part[1];
			record.number = Integer.parseInt(part[2]);
			pending.add(record);
		}
		resolve();
	}

	/**
	 * Registers the files of a folder, in name order, for buildTree.
	 * 
	 * @return false when the folder is missing or holds no file
	 */
	public boolean addDirectory(String dir) {
		File[] list = new File(dir).listFiles();
		if (list == null)
			return false;
		Arrays.sort(list);
		int before = files.size();
		for (int i = 0; i < list.length; i++) {
			if (list[i].isFile())
				files.add(list[i]);
		}
		return files.size() > before;
	}

	/**
	 * Reads the registered files.
	 * 
	 * @return the OID tree, or null when no object was read
	 */
	public JTree buildTree() {
		for (int i = 0; i < files.size(); i++)
			load((File) files.get(i));
		resolve();
		if (parsedCount == 0)
			return null;
		return new JTree(model);
	}

	/**
	 * Adds the objects of one more file to the tree. A missing path, a folder or a file already
	 * read changes nothing.
	 * 
	 * @return true when the file held at least one object
	 */
	public boolean loadNewFile(String path) {
		int before = parsedCount;
		load(new File(path));
		resolve();
		return parsedCount > before;
	}

	public void newMibParseToken(SnmpMibRecord record) {
		parsedCount++;
		pending.add(record);
	}

	public void parseMibError(String error_msg) {
		System.out.println("MIB parse error: " + error_msg);
	}

	private void load(File file) {
		try {
			if (!file.isFile() || !loaded.add(file.getCanonicalPath()))
				return;
			parse(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1"), file.getName());
		} catch (IOException e) {
			parseMibError(file + ": " + e.toString());
		}
	}

	/**
	 * Splits the text into words, numbers, "::=" and single marks, then hands each object found to
	 * newMibParseToken and each assignment it cannot read to parseMibError.
	 */
	private void parse(String text, String fileName) {
		ArrayList tokens = new ArrayList();
		ArrayList lines = new ArrayList();
		int line = 1;
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			int start = i;
			if (c == '\n') {
				line++;
				i++;
			} else if (Character.isWhitespace(c)) {
				i++;
			} else if (text.startsWith("--", i)) {
				// A comment runs to the end of the line.
				while (i < text.length() && text.charAt(i) != '\n')
					i++;
			} else if (c == '"') {
				do {
					if (text.charAt(i) == '\n')
						line++;
					i++;
				} while (i < text.length() && text.charAt(i) != '"');
				i++;
			} else if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
				while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i))
						|| text.charAt(i) == '_'
						|| text.charAt(i) == '-' && !text.startsWith("--", i)))
					i++;
				tokens.add(text.substring(start, i));
				lines.add(Integer.valueOf(line));
			} else {
				i += text.startsWith("::=", i) ? 3 : 1;
				tokens.add(text.substring(start, i));
				lines.add(Integer.valueOf(line));
			}
		}

		for (i = 0; i < tokens.size(); i++) {
			String name = (String) tokens.get(i);
			String next = token(tokens, i + 1);
			if (name.equals("IMPORTS")) {
				i = find(tokens, ";", i);
				continue;
			}
			if (next.equals("MACRO")) {
				i = find(tokens, "END", i);
				continue;
			}
			// A value is named in lower case; its macro is a hyphenated upper case word.
			boolean isOid = next.equals("OBJECT") && token(tokens, i + 2).equals("IDENTIFIER")
					&& token(tokens, i + 3).equals("::=");
			if (!Character.isLowerCase(name.charAt(0))
					|| !(isOid || next.matches("[A-Z]+(-[A-Z]+)+")))
				continue;
			int at = i;
			i = find(tokens, "::=", i);
			// An SMIv1 TRAP-TYPE ends in "::= number", which names no OID.
			if (token(tokens, i + 1).matches("[0-9]+"))
				continue;
			if (!token(tokens, i + 1).equals("{") || !token(tokens, i + 2).matches("[a-zA-Z][\\w-]*")
					|| !token(tokens, i + 3).matches("[0-9]+") || !token(tokens, i + 4).equals("}")) {
				parseMibError(fileName + " line " + lines.get(at) + ": cannot read " + name);
				continue;
			}
			SnmpMibRecord record = new SnmpMibRecord();
			record.name = name;
			record.parent = token(tokens, i + 2);
			record.number = Integer.parseInt(token(tokens, i + 3));
			record.isObjectType = next.equals("OBJECT-TYPE");
			// A table's SYNTAX is "SEQUENCE OF ...".
			record.isScalar = record.isObjectType && find(tokens, "SEQUENCE", at) > i;
			newMibParseToken(record);
			i += 4;
		}
	}

	/**
	 * @return the token at index, or "" past the end
	 */
	private static String token(ArrayList tokens, int index) {
		return index < tokens.size() ? (String) tokens.get(index) : "";
	}

	/**
	 * @return the index of the first such token from index on, or the token count
	 */
	private static int find(ArrayList tokens, String s, int index) {
		while (index < tokens.size() && !tokens.get(index).equals(s))
			index++;
		return index;
	}

	/**
	 * Moves each pending record whose parent is in the tree into the tree, in number order, until
	 * none moves. The first object of a name wins; a later one of the same name is dropped.
	 */
	private void resolve() {
		boolean moved = true;
		while (moved) {
			moved = false;
			for (Iterator it = pending.iterator(); it.hasNext();) {
				SnmpMibRecord record = (SnmpMibRecord) it.next();
				DefaultMutableTreeNode parent = oidSupport.resolveMyOidNode(record.parent);
				if (parent == null)
					continue;
				it.remove();
				moved = true;
				if (oidSupport.resolveMyOidNode(record.name) != null)
					continue;
				SnmpMibRecord up = (SnmpMibRecord) parent.getUserObject();
				record.oid = up.oid + "." + record.number;
				// Below a table or a row an OBJECT-TYPE is a row or a column, not a scalar.
				if (up.isObjectType)
					record.isScalar = false;
				int index = 0;
				while (index < parent.getChildCount() && ((SnmpMibRecord) ((DefaultMutableTreeNode) parent
						.getChildAt(index)).getUserObject()).number < record.number)
					index++;
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(record);
				model.insertNodeInto(node, parent, index);
				oidSupport.addNode(node);
			}
		}
	}
}
