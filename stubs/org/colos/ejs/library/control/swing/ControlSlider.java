// Stand-in for the EJS runtime's ControlSlider: a JSliderDouble bound to a variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  /**
   * This stub never runs the slider's action, which EJS runs on release.
   */
  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!quiet && variable != null) userChange(slider.getDoubleValue());
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    switch (property) {
      case "value" -> slider.setDoubleValue(toDouble(value));
      case "minimum" -> slider.setDoubleMinimum(toDouble(value));
      case "maximum" -> slider.setDoubleMaximum(toDouble(value));
      case "format" -> slider.setFormat(value.toString());
      default -> super.set(property, value);
    }
  }
}
