// Stand-in for Open Source Physics' ResourceLoader: finds a resource under its search paths, on the
// classpath first, then as a file.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource of that name under a search path, or null. */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + relative);
      if (url != null) return url;
    }
    for (String path : searchPaths) {
      File file = new File(path + relative);
      try {
        if (file.isFile()) return file.toURI().toURL();
      } catch (MalformedURLException exception) {
        return null;
      }
    }
    return null;
  }
}
