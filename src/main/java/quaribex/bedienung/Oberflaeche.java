/*
 * Main window that opens at the position and size stored in the global properties and writes them
 * back when the user closes it. The constructor reads X, Y, Breite and Hoehe as integers, and a
 * closing listener saves the current bounds before Swing disposes the window.
 */
package quaribex.bedienung;

import quaribex.Eigenschaften;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Hauptfenster des Programms.
 */
@SuppressWarnings("serial")
public class Oberflaeche extends JFrame {

  /**
   * Nur-Lese-Methode: Look-and-Feel der Plattform
   * @return Klassenname des Look-and-Feel
   */
  public static String standardLookAndFeel() { return UIManager.getSystemLookAndFeelClassName(); }

  /**
   * Nur-Lese-Methode: Ganzzahlige Eigenschaft
   * @param eigenschaft Name der Eigenschaft
   * @return Wert
   */
  private static int wert(final String eigenschaft) { return Integer.parseInt(Eigenschaften.GLOBAL.getProperty(eigenschaft)); }

  /**
   * Modifizierende Methode: Hauptfenster an der gespeicherten Stelle, speichert beim Schließen
   */
  public Oberflaeche() {
    super("QuariBex");
    // wert passes each value to Integer.parseInt, so a missing or non-numeric property makes the
    // constructor throw NumberFormatException.
    setBounds(wert("X"), wert("Y"), wert("Breite"), wert("Hoehe"));
    // Nach den Zuhörern wird das Fenster freigegeben; mit dem letzten Fenster endet das Programm.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent ereignis) {
        // An IOException while saving is only printed, so the window still closes and is disposed.
        try {Eigenschaften.GLOBAL.speichere(getX(), getY(), getWidth(), getHeight());}
        catch (final IOException exeption) {exeption.printStackTrace();}
      }
    });
  }

}
