/*
 * Tests the program start, the lock against a second start, and saving on close. The first program
 * runs inside this JVM and a second copy runs in a child process. The dialog tests show each
 * dialog on its own thread and read the title and text back from the displayed JOptionPane.
 */
package quaribex;

import static org.junit.jupiter.api.Assertions.*;
import static quaribex.Eigenschaften.GLOBAL;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class QuariBexTest {

  @Test
  void startMehrfachstartUndEnde() throws Exception {
    // The bounds are set before main so the window must open exactly at 30, 40, 500 × 300.
    GLOBAL.setProperty("X", "30"); GLOBAL.setProperty("Y", "40");
    GLOBAL.setProperty("Breite", "500"); GLOBAL.setProperty("Hoehe", "300");
    final int starts = Integer.parseInt(GLOBAL.getProperty("Starts"));
    QuariBex.main(new String[0]);
    Frame fenster = null;
    // If no showing frame has this title, fenster stays null and the bounds check fails with a
    // NullPointerException.
    for (final Frame offen : Frame.getFrames())
      if (offen.isShowing() && offen.getTitle().equals("QuariBex")) fenster = offen;
    assertEquals(new Rectangle(30, 40, 500, 300), fenster.getBounds());

    final String home = System.getProperty("user.home");
    // The child JVM gets the same user.home, so it competes for the same lock file. It runs
    // headless and merges stderr into stdout, so a stack trace from the report dialog appears in
    // the output.
    final Process zweiter = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), "-Duser.home=" + home, "-Djava.awt.headless=true",
        "quaribex.QuariBex").redirectErrorStream(true).start();
    // The output is read to the end before waitFor, so the child cannot block on a full pipe.
    final String ausgabe = new String(zweiter.getInputStream().readAllBytes());
    zweiter.waitFor();
    assertTrue(ausgabe.contains("QuariBexDialoge.meldeMehrfachstart"), ausgabe);
    // The absence of Oberflaeche shows that main returned before building a window.
    assertFalse(ausgabe.contains("Oberflaeche"), ausgabe);

    // The window is moved so the saved X and Y must come from its current position, and Starts
    // must rise by exactly one.
    fenster.setLocation(60, 70);
    fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING));
    // DISPOSE_ON_CLOSE makes the frame non-displayable once the closing event has been handled.
    assertFalse(fenster.isDisplayable());
    final Properties ini = new Properties();
    try (FileInputStream lies = new FileInputStream(new File(home, "QuariBex.ini"))) {ini.load(lies);}
    assertEquals("60 70 500 300 " + (starts + 1), String.join(" ", ini.getProperty("X"), ini.getProperty("Y"),
        ini.getProperty("Breite"), ini.getProperty("Hoehe"), ini.getProperty("Starts")));
  }

  @Test
  void dialoge() throws Exception {
    // The expected text is the fixed message followed by the exception's toString.
    assertEquals("QuariBex (Hinweis)|Statistikdaten können nicht geladen werden!\nDatenverlust bei nächster Sicherung möglich.\n"
        + "Java-Exception:\njava.io.IOException: kaputt",
        zeige(() -> QuariBexDialoge.meldeFehlendeStatistikdaten(new IOException("kaputt"))));
    // Both version demands, 99 for java.lang and 98 for javax.swing, must appear in the warning.
    final String warnung = zeige(() -> QuariBexDialoge.meldeVersionsproblem(Object.class.getPackage(), "99",
        JFrame.class.getPackage(), "98"));
    assertTrue(warnung.startsWith("QuariBex (Warnung)|Versionsforderungen an Java-Pakete nicht erfüllt!"), warnung);
    assertTrue(warnung.contains("\"package java.lang") && warnung.contains("Version 99 ")
        && warnung.contains("\"package javax.swing") && warnung.contains("Version 98 "), warnung);
  }

  /**
   * Zeigt einen Dialog, liest Titel und Text und schließt ihn
   */
  private static String zeige(final Runnable dialog) throws InterruptedException {
    // A separate thread is needed because showing the modal dialog blocks until it is closed; the
    // loop polls every 100 ms for at most 100 rounds, about 10 seconds.
    final Thread zeigend = new Thread(dialog);
    zeigend.start();
    for (int versuch = 0; versuch < 100; versuch++) {
      Thread.sleep(100);
      for (final Window offen : Window.getWindows())
        if (offen instanceof JDialog && offen.isShowing()) {
          final JDialog gezeigt = (JDialog) offen;
          // The JOptionPane is expected to be the first component of the dialog's content pane.
          final Object text = ((JOptionPane) gezeigt.getContentPane().getComponent(0)).getMessage();
          gezeigt.dispose();
          // After dispose, the showing thread should return; if it is still alive after 5 seconds,
          // the test fails.
          zeigend.join(5000);
          assertFalse(zeigend.isAlive());
          return gezeigt.getTitle() + "|" + text;
        }
    }
    // fail always throws, so this return is never reached.
    return fail("kein Dialog");
  }

}
