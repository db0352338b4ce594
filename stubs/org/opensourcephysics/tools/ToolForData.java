// Stand-in for Open Source Physics' ToolForData: the data tool in use; no data tool is rebuilt.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
