package calvavex.conf;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 *File filter accepting GML files.
 */
public class TGMLFileFilter extends FileFilter {
    
    public boolean accept(File file) {
        if (file.isDirectory()){
            // Directories are accepted so the user can still browse into folders.
            return true;			//accept all directories
		}
        String extensions = null;
                int index=-1;
        index = file.getName().lastIndexOf('.');				//returns extension for file
        // A dot at index 0 (".gml") or at the end ("map.") does not count as an extension.
        if (index > 0 && index < file.getName().length() - 1) {
            extensions = file.getName().substring(index + 1);
            // Case-insensitive, so "MAP.GML" is accepted.
            if(extensions.compareToIgnoreCase("gml") == 0) {	//is this file extension 'gml'
                return true;
            }
        }
        return false;
    }				
    
    public String getDescription() {
        return "GML file";		//what to show in the JFileChooser Box
    }
}
