// Stand-in for the EJS runtime's JSliderDouble: a JSlider over a range of doubles, labelled by its format
// text with the value in place of the text's last number.
package org.colos.ejs.library.control.swing;

import java.util.Locale;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0;
  private double maximum = 1;
  private double value;
  private String format = "0.00";
  private final TitledBorder label = new TitledBorder("");

  public JSliderDouble() {
    super(0, TICKS, 0);
    setBorder(label);
  }

  public double getDoubleValue() { return value; }

  /** Moves the knob to the value; the value is kept exactly. */
  public void setDoubleValue(double newValue) {
    value = newValue;
    relabel();
    super.setValue((int) Math.round(TICKS * (newValue - minimum) / (maximum - minimum)));
  }

  /** A move of the knob, as the user makes it. */
  @Override
  public void setValue(int tick) {
    value = minimum + tick * (maximum - minimum) / TICKS;
    relabel();
    super.setValue(tick);
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  public void setFormat(String newFormat) {
    format = newFormat;
    relabel();
  }

  /** The last run of digits, '.' and '#' in the format gives the place and the decimals of the value. */
  private void relabel() {
    java.util.regex.Matcher number = java.util.regex.Pattern.compile("[0-9.#]+(?!.*[0-9.#])").matcher(format);
    if (!number.find()) return;
    int point = number.group().indexOf('.');
    int decimals = point < 0 ? 0 : number.group().length() - point - 1;
    label.setTitle(format.substring(0, number.start())
        + String.format(Locale.ROOT, "%." + decimals + "f", value) + format.substring(number.end()));
    repaint();
  }
}
