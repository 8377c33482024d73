package calvavex.conf;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 *File filter accepting JPG files.
 */
public class TJPGFileFilter extends FileFilter {
    
    public boolean accept(File file) {
        if (file.isDirectory()){
            // Directories are accepted so the user can still browse into folders.
            return true;			//accept all directrories
		}
        String extensions = null;
                int index=-1;
        index = file.getName().lastIndexOf('.');				//returns extension for file
        // A dot at index 0 or as the last character does not count as an extension.
        if (index > 0 && index < file.getName().length() - 1) {
            extensions = file.getName().substring(index + 1);
            // Case-insensitive, so "A.JPG" is accepted, but ".jpeg" is not.
            if(extensions.compareToIgnoreCase("jpg") == 0) {	//is this file extension 'jpg'
                return true;
            }
        }
        return false;
    }				
    
    public String getDescription() {
        return "JPG File";		//what to show in the JFileChooser Box
    }
}
