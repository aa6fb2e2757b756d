/*
 * Starts the program at most once per user: it tries an exclusive lock on a file in the home
 * directory, and if another process holds it, it reports the second start and returns. Otherwise
 * it sets the configured look-and-feel and shows the main window, keeping the lock in a static
 * field for the whole run.
 */
package quaribex;

import quaribex.bedienung.Oberflaeche;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import javax.swing.UIManager;

/**
 * Programmstart.
 */
public final class QuariBex {

  /**
   * Sperre gegen Mehrfachstart, für die ganze Laufzeit gehalten
   */
  private static FileLock sperre;

  /**
   * Modifizierende Methode: Starte QuariBex, falls es nicht schon läuft
   * @param argumente unbenutzt
   * @throws IOException falls die Sperrdatei nicht geöffnet werden kann
   */
  public static void main(final String[] argumente) throws IOException {
    final File sperrdatei = new File(System.getProperty("user.home"), "QuariBex.lock");
    // tryLock returns null rather than blocking when another process already holds the lock.
    sperre = new RandomAccessFile(sperrdatei, "rw").getChannel().tryLock();
    if (sperre == null) {
      QuariBexDialoge.meldeMehrfachstart();
      return;
    }
    // Ein Look-and-Feel einer anderen Plattform wird gemeldet, dann gilt Swings Vorgabe.
    try {UIManager.setLookAndFeel(Eigenschaften.GLOBAL.getProperty("LookAndFeel"));}
    catch (final Exception exeption) {exeption.printStackTrace();}
    new Oberflaeche().setVisible(true);
  }

}
