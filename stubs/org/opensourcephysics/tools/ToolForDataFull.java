// Stand-in for Open Source Physics' ToolForDataFull: the full data tool; not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
