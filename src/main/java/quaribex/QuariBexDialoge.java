package quaribex;

import javax.swing.JOptionPane;

/**
 * Grundlegende Informationsdialoge für den Benutzer.
 */
@SuppressWarnings("serial")
class QuariBexDialoge extends JOptionPane {

  /**
   * Zeigt, dass Statistikdaten nicht geladen werden konnten
   * @param exeption Grund für den Ladefehler
   */
  static void meldeFehlendeStatistikdaten(final Exception exeption) {
    // With a null parent the dialog is centered on the screen. The exception text comes from its
    // toString, which gives the class name and message.
    showMessageDialog(null, "Statistikdaten können nicht geladen werden!\nDatenverlust bei nächster Sicherung möglich.\nJava-Exception:\n" + exeption, "QuariBex (Hinweis)", JOptionPane.INFORMATION_MESSAGE);    
  }
  
  /**
   * Zeigt, dass QuariBex offenbar schon gestartet wurde
   */
  static void meldeMehrfachstart() {
    // The dialog is modal and only informs the user. This method does not end the program itself.
    showMessageDialog(null, "QuariBex wurde offenbar schon gestartet!\nDiese Instanz beendet sich jetzt.", "QuariBex (Hinweis)", JOptionPane.INFORMATION_MESSAGE);
  }
  
  /**
   * Zeigt, dass die benötigten Pakete in einer veralteten Version vorliegen
   * @param java Aktuelles Java-Paket
   * @param javaMin Geforderte Paket-Version
   * @param javax Aktuelles JavaX-Paket
   * @param javaxMin Geforderte Paket-Version
   */
  static void meldeVersionsproblem(final Package java, final String javaMin, final Package javax, final String javaxMin) {
    // This is only a warning: the method returns normally once the user closes the dialog.
    showMessageDialog(null, "Versionsforderungen an Java-Pakete nicht erfüllt!\nMöglicherweise treten Probleme auf.\n\n"
        + "Paket \"" + java + "\" gefunden,\nes wird mindestens Version " + javaMin + " benötigt.\n"
        + "Paket \"" + javax + "\" gefunden\nes wird mindestens Version " + javaxMin + " benötigt.", "QuariBex (Warnung)", JOptionPane.WARNING_MESSAGE);
  }
  
}
