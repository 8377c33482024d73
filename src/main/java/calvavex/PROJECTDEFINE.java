package calvavex;

public class PROJECTDEFINE {
	
	/*
	 * TRUE: images are loaded from a directory
	 * FALSE: images are loaded from the jar
	 */
	public static final boolean DEFINE_IMAGE_DIRECTORY = false;	 
	
	/**
	 * Inlined at compile time; recompile every user after changing it.
	 */
	public static final boolean DEFINE_FUNCTION_PANEL = false;	
}
