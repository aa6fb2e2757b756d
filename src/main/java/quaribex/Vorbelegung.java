/*
 * Fills the default table that Eigenschaften hands to Properties, so any key set here answers
 * getProperty when the loaded file lacks it. The constructor fills every key at once, and the
 * sound value comes from the caller's flag.
 */
package quaribex;

import quaribex.bedienung.Oberflaeche;
import quaribex.logik.Beginner;
import quaribex.logik.Variante;

import java.util.Properties;

/**
 * Vorbelegung der Eigenschaften, falls keine eigenen Einträge vorliegen
 */
@SuppressWarnings("serial")
class Vorbelegung extends Properties {
  
  public Vorbelegung(final boolean geraeusch) {
    setProperty("Geraeusche", Eigenschaften.status(geraeusch));
    setProperty("LookAndFeel", Oberflaeche.standardLookAndFeel());
    setProperty("Variante", Variante.KLASSISCH.name());
    setProperty("Beginnmodus", Beginner.VERLIERER.name());
    setProperty("Anzahl", "0");
    setProperty("Einfachklick", "passiv");
    setProperty("Hinweis", "aktiv");
    setProperty("Spicker", "aktiv");
    setProperty("Erinnerung", "aktiv");
    setProperty("Intro", "aktiv");
    setProperty("X", "0");
    setProperty("Y", "0");
    setProperty("Breite", "640");
    setProperty("Hoehe", "480");
    setProperty("Nachschauen", "passiv");
    // Eigenschaften.erststart stays true until speichere has raised this count and written the
    // file.
    setProperty("Starts", "0"); // zum ersten Mal
    setProperty("Zwischenstand", "passiv");
    setProperty("Neustart", "passiv"); // nicht warm, nicht kalt
    setProperty("Pfad", System.getProperty("user.home"));
    // Four players, numbered 0 to 3, each get an empty name and a bot switch set to "passiv", for
    // example "Spieler2" and "Bot2".
    for (int spieler = 0; spieler < 4; spieler++) {
      setProperty("Spieler" + spieler, ""); // Spielernamen
      setProperty("Bot" + spieler, "passiv");
    }
    setProperty("Ueberlegungsdarstellungsbeschleunigung", "aktiv");
    setProperty("Aktionsdarstellungsbeschleunigung", "passiv");
  }
  
}
