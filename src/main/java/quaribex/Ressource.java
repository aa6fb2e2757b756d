package quaribex;

import java.net.URL;

import javax.sound.sampled.AudioSystem;

/**
 * Ressourcen des Programms
 * 
 */
public enum Ressource {
  
  /**
   * Anleitungen
   */
  ANLEITUNG("/Anleitung/"),
  
  /**
   * Liesmich-Dateien
   */
  LIESMICH("/Liesmich/"),
  
  /**
   * Klingdateien unter "sounds"
   */
  SOUND("sounds/"),
  
  /**
   * Bilddateien unter "icons"
   */
  ICON("icons/");
  
  /**
   * Flag "Stumm" 
   */
  private static boolean stumm = false;
  
  /**
   * Stummstellen
   */
  public static void schalteStumm() {stumm = true; }
  
  /**
   * Prüft die Verfügbarkeit des Sound-Systems (nicht stummgestellt und Mixer vorhanden)
   * @return Soundsystem gut?
   */
  public static boolean soundsystem() { return !stumm && AudioSystem.getMixerInfo().length > 0; }
  
  /* ********************************************************************* */
  
  /** 
   * Pfad relativ zur Java-Datenressource Class-Path, Verzeichnisstruktur als String
   */
  private final String art;
  
  Ressource(final String art) {
    // A leading slash resolves from the class-path root. Without one, getResource resolves
    // relative to this class's package. For example, ICON.url("a.png") looks up
    // "quaribex/icons/a.png".
    this.art = art;
  }
  
  /**
   * URL zur Ressource erzeugen.
   * @param datei Dateiname
   * @return URL
   */
  public URL url(final String datei) {
    final URL url = Ressource.class.getResource(art + datei);
    // A missing resource yields null, which is returned after the looked-up path and the class
    // path are printed.
    if (url == null) {
      System.out.println("Ressource \"" + art + datei + "\" nicht gefunden!");
      System.out.println("Class-Path: " + System.getProperty("java.class.path"));
    }
    return url;
  }
}
