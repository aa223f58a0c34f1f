/*
 * Mutable filter holding inclusion flags, a depth limit, a parent path, a destination and optional
 * folder-name, file-name and extension lists for selecting resources. The list fields start null.
 * The add methods create an ArrayList on first use, while the setters store whatever list the
 * caller passes. The defaults group folders, include files and exclude folders.
 */
package inc.yukawa.chain.base.core.filter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Resource filter
 */
@Schema
public class ResourceFilter extends BaseFilter implements Serializable {

	/**
	 * By default, resources are grouped by folders
	 */
	private boolean groupFolders = true;

	/**
	 * Includes folders
	 */
	private boolean includeFolders = false;

	/**
	 * Includes files
	 */
	private boolean includeFiles = true;

	/**
	 * Maximum depth of file traversal
	 */
	private Integer maxDepth;

	/**
	 * Parent path
	 */
	private String path;

	/**
	 * Destination
	 */
	private String destination;

	/**
	 * Folder names
	 */
	private List<String> folderNames;

	/**
	 * File names
	 */
	private List<String> fileNames;

	/**
	 * Extensions
	 */
	private List<String> extensions;

	/**
	 * Overrides BaseFilter's toString outright, so the toStringFields hook is not used; null lists
	 * and a null maxDepth print as "null".
	 */
	@Override
	public String toString() {
		return "ResourceFilter{" +
				"groupFolders=" + groupFolders +
				", includeFolders=" + includeFolders +
				", includeFiles=" + includeFiles +
				", maxDepth=" + maxDepth +
				", path=" + path +
				", folderNames=" + folderNames +
				", fileNames=" + fileNames +
				", extensions=" + extensions +
				'}';
	}

	/**
	 * Creates the list lazily, so a filter that never gets folder names keeps folderNames null;
	 * duplicates and null names are accepted. If setFolderNames stored an unmodifiable list, add
	 * throws UnsupportedOperationException.
	 */
	public boolean addFolderName(final String name) {
		if (this.folderNames == null) {
			this.folderNames = new ArrayList<>();
		}
		return this.folderNames.add(name);
	}

	/**
	 * Same lazy creation as addFolderName, applied to fileNames.
	 */
	public boolean addFileName(final String name) {
		if (this.fileNames == null) {
			this.fileNames = new ArrayList<>();
		}
		return this.fileNames.add(name);
	}

	/**
	 * Same lazy creation as addFolderName, applied to extensions.
	 */
	public boolean addExtension(final String name) {
		if (this.extensions == null) {
			this.extensions = new ArrayList<>();
		}
		return this.extensions.add(name);
	}

	public boolean isIncludeFolders() {
		return includeFolders;
	}

	public void setIncludeFolders(final boolean includeFolders) {
		this.includeFolders = includeFolders;
	}

	public boolean isGroupFolders() {
		return groupFolders;
	}

	public void setGroupFolders(final boolean groupFolders) {
		this.groupFolders = groupFolders;
	}

	public boolean isIncludeFiles() {
		return includeFiles;
	}

	public void setIncludeFiles(final boolean includeFiles) {
		this.includeFiles = includeFiles;
	}

	/**
	 * Null when unset; the setter accepts any value, including zero or negatives, without
	 * checking.
	 */
	public Integer getMaxDepth() {
		return maxDepth;
	}

	public void setMaxDepth(final Integer maxDepth) {
		this.maxDepth = maxDepth;
	}

	public String getPath() {
		return path;
	}

	public void setPath(final String path) {
		this.path = path;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this filter; the
	 * result is null until a name is added or set.
	 */
	public List<String> getFolderNames() {
		return folderNames;
	}

	/**
	 * Stores the reference without copying; passing null returns the field to its unset state, so
	 * the next addFolderName creates a fresh list.
	 */
	public void setFolderNames(final List<String> folderNames) {
		this.folderNames = folderNames;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(final String destination) {
		this.destination = destination;
	}

	public List<String> getFileNames() {
		return fileNames;
	}

	public void setFileNames(final List<String> fileNames) {
		this.fileNames = fileNames;
	}

	public List<String> getExtensions() {
		return extensions;
	}

	public void setExtensions(final List<String> extensions) {
		this.extensions = extensions;
	}
}
