package quaribex;

import quaribex.logik.Beginner;
import quaribex.logik.Variante;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Spiel-Eigenschaften.
 */
@SuppressWarnings("serial")
public final class Eigenschaften extends Properties {
  
  /**
   * Statische Referenz auf die globalen Eigenschaften, versucht die Eigenschaften zu lesen
   */
  public static final Eigenschaften GLOBAL;
  
  private static final String HINWEIS = "QuariBex-Einstellungen (bitte nicht von Hand ändern)";
  /**
   * Must stay above the static block. Static initializers run in textual order, and the
   * constructors below read this defaults table. Sound availability is therefore sampled only
   * once, when the class is loaded.
   */
  private static final Vorbelegung VORBELEGUNG = new Vorbelegung(Ressource.soundsystem());
  private static final String INI = "QuariBex.ini";
  
  static String status(final boolean status) { return status ? "aktiv" : "passiv"; } // auch von Vorbelegung verwendet
  
  static {
    Eigenschaften global; // Hilfsvariable, da die Zuweisung in try und catch erfolgen kann
    final SecurityManager sicherheit = System.getSecurityManager();
    if (sicherheit == null)
      global = new Eigenschaften(new File(System.getProperty("user.home") + File.separator + INI));
    else {
      try {
        // If any of these checks is denied, the object falls back to the defaults only, with no
        // file bound.
        sicherheit.checkPropertyAccess("user.home");
        final String ini = System.getProperty("user.home") + File.separator + INI;
        // Both read and write are checked because the file is loaded here and rewritten later by
        // speichere.
        sicherheit.checkRead(ini);
        sicherheit.checkWrite(ini);
        global = new Eigenschaften(new File(ini));
      }
      catch (final SecurityException e) {global = new Eigenschaften();}
    }
    // The final field is assigned exactly once, after whichever branch ran.
    GLOBAL = global;
  }
  
  /* ********************************************************************* */
  
  private File datei;
  
  /**
   * Modifizierende Methode: Leere Eigenschaften, Vorbelegung (keine Datei)
   */
  private Eigenschaften() { super(VORBELEGUNG); }
  
  /**
   * Modifizierende Methode: Konkrete Eigenschaften, Vorbelegung durch geladene Datei
   * @param datei Eigenschaften-Speicher
   */
  private Eigenschaften(final File datei) {
    super(VORBELEGUNG);
    // If there is no file yet (first start), only the defaults answer. A read error is only
    // printed, and startup goes on.
    if (datei.exists()) {
      try (final FileInputStream lies = new FileInputStream(datei)) {
        // Loaded entries shadow the defaults. Keys missing from the file still come from
        // VORBELEGUNG.
        load(lies);
      }
      catch (final IOException exeption) {exeption.printStackTrace();}
    }
    // The file is bound even if it does not exist yet, so speichere creates it.
    this.datei = datei;
  }
  
  /**
   * Nur-Lese-Methode: Frage Aktivierung ab
   * @param eigenschaft Name der Schalter-Eigenschaft
   * @return true, falls Eigenschaft "aktiv" gesetzt
   */
  public boolean aktiv(final String eigenschaft) { return getProperty(eigenschaft).equals("aktiv"); }
  
  /**
   * Nur-Lese-Methode: Beginnermodus als Ordinalzahl
   * @return Beginnermodus
   */
  public int beginnmodus() { return Beginner.valueOf(getProperty("Beginnmodus")).ordinal(); }
  
  /**
   * Nur-Lese-Methode: Vollständige Datei binden
   * @param name Dateiname im Pfad
   * @return Vollständige Pfad-Datei
   */
  public File datei(final String name) { return new File(getProperty("Pfad"), name); }
  
  /**
   * Nur-Lese-Methode: Ist der erste Programmstart?
   * @return Starts=0
   */
  public boolean erststart() { return getProperty("Starts").equals("0"); }
  
  /**
   * Nur-Lese-Methode: Kaltstart-Anforderung?
   * @return "Neustart" nach kalt gesetzt
   */
  public boolean kaltstart() { return getProperty("Neustart").equals("kalt"); }

  /**
   * Modifizierende Methode: Speichere Neustart-Anforderung
   * @param warm warm starten (false=kalt)
   */
  public void merkeNeustartAnforderung(final boolean warm) { setProperty("Neustart", warm ? "warm" : "kalt"); }
  
  /**
   * Nur-Lese-Methode: Neustart-Anforderung (warm oder kalt)?
   * @return angefordert
   */
  public boolean neustart() { return kaltstart() || warmstart(); }
  
  /**
   * Nur-Lese-Methode: Pfad für Dateien
   * @return Pfad
   */
  public String pfad() { return getProperty("Pfad"); }
  
  /**
   * Modifizierende Methode: Pfad setzen
   * @param pfad Pfad
   */
  public void pfad(final String pfad) { setProperty("Pfad", pfad); }
  
  /**
   * Modifizierende Methode: Neustart-Anforderung aufheben
   */
  public void quittiereNeustartAnforderung() { setProperty("Neustart", "passiv"); }
  
  /**
   * Modifizierende Methode: Hauptfenster-Position speichern, Starts hochzählen, Eigenschaften-Datei schreiben
   * @param x Hauptfenster horizontale Postion
   * @param y Hauptfenster vertikale Position
   * @param b Hauptfenster Breite
   * @param h Hauptfenster Höhe
   * @throws IOException falls die Eigenschaften-Datei nicht geschrieben werden kann
   */
  public void speichere(final int x, final int y, final int b, final int h) throws IOException {
    setProperty("X", String.valueOf(x)); setProperty("Y", String.valueOf(y));
    setProperty("Breite", String.valueOf(b)); setProperty("Hoehe", String.valueOf(h));
    // The default "0" becomes "1" on the first save, so erststart() is false from the next run on.
    // A non-numeric stored value makes parseInt throw before the file is written.
    setProperty("Starts", String.valueOf(Integer.parseInt(getProperty("Starts")) + 1));
    // Opening the stream truncates the file, so all values must be set above first.
    try (final FileOutputStream schreib = new FileOutputStream(datei)) {
      // store writes only the entries set in this object, not the defaults. HINWEIS becomes the
      // header comment.
      store(schreib, HINWEIS);
    }
  }
  
  /**
   * Nur-Lese-Methode: Variante als Ordinalzahl
   * @return Variante
   */
  public int variante() { return Variante.valueOf(getProperty("Variante")).ordinal(); }
  
  /**
   * Nur-Lese-Methode: Warmstart?
   * @return warm gesetzt
   */
  public boolean warmstart() { return getProperty("Neustart").equals("warm"); }
  
  /**
   * Modifizierende Methode: Wechsle Schalter-Eigenschaft zwischen "aktiv" und "passiv"
   * @param eigenschaft Name der Schalter-Eigenschaft
   */
  public void wechsle(final String eigenschaft) { setProperty(eigenschaft, status(! aktiv(eigenschaft))); }

}
