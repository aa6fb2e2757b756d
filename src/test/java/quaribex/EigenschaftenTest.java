/*
 * Tests the shared singleton GLOBAL for switches, enum selections, path, restart flags and saving.
 * Because every test changes the same object, each one restores or removes the properties it
 * touched.
 */
package quaribex;

import static org.junit.jupiter.api.Assertions.*;
import static quaribex.Eigenschaften.GLOBAL;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class EigenschaftenTest {

  @Test
  void schalterWechseln() {
    // With the property removed, aktiv reports true, so the default is active; two calls to
    // wechsle go to "passiv" and back.
    GLOBAL.remove("Hinweis");
    assertTrue(GLOBAL.aktiv("Hinweis"));
    GLOBAL.wechsle("Hinweis");
    assertEquals("passiv", GLOBAL.getProperty("Hinweis"));
    GLOBAL.wechsle("Hinweis");
    assertTrue(GLOBAL.aktiv("Hinweis"));
  }

  @Test
  void auswahlAlsOrdinalzahl() {
    // A missing selection yields ordinal 0, while an unknown name makes variante and beginnmodus
    // throw IllegalArgumentException.
    GLOBAL.remove("Variante");
    GLOBAL.remove("Beginnmodus");
    assertEquals(0, GLOBAL.variante());
    assertEquals(0, GLOBAL.beginnmodus());
    GLOBAL.setProperty("Variante", "UNBEKANNT");
    GLOBAL.setProperty("Beginnmodus", "UNBEKANNT");
    assertThrows(IllegalArgumentException.class, GLOBAL::variante);
    assertThrows(IllegalArgumentException.class, GLOBAL::beginnmodus);
    GLOBAL.remove("Variante");
    GLOBAL.remove("Beginnmodus");
  }

  @Test
  void dateiImPfad() {
    // The current path is saved so that it can be set back afterwards.
    final String pfad = GLOBAL.pfad();
    GLOBAL.pfad("/tmp/quaribex");
    assertEquals("/tmp/quaribex", GLOBAL.pfad());
    assertEquals(new File("/tmp/quaribex", "a.dat"), GLOBAL.datei("a.dat"));
    GLOBAL.pfad(pfad);
  }

  @Test
  void neustartAnfordern() {
    // true requests a warm start and false a cold start; both count as a pending restart until
    // quittiereNeustartAnforderung clears it.
    GLOBAL.merkeNeustartAnforderung(true);
    assertTrue(GLOBAL.warmstart() && GLOBAL.neustart() && !GLOBAL.kaltstart());
    GLOBAL.merkeNeustartAnforderung(false);
    assertTrue(GLOBAL.kaltstart() && GLOBAL.neustart() && !GLOBAL.warmstart());
    GLOBAL.quittiereNeustartAnforderung();
    assertFalse(GLOBAL.neustart());
  }

  @Test
  void speichern() throws Exception {
    final File ini = new File(System.getProperty("user.home"), "QuariBex.ini");
    // Starts = 0 marks a first start; speichere raises it to 1 and writes the bounds to
    // QuariBex.ini in the user home.
    GLOBAL.setProperty("Starts", "0");
    assertTrue(GLOBAL.erststart());
    GLOBAL.speichere(1, 2, 300, 400);
    assertFalse(GLOBAL.erststart());
    final Properties gelesen = new Properties();
    try (FileInputStream lies = new FileInputStream(ini)) {gelesen.load(lies);}
    assertEquals("1 2 300 400 1", String.join(" ", gelesen.getProperty("X"), gelesen.getProperty("Y"),
        gelesen.getProperty("Breite"), gelesen.getProperty("Hoehe"), gelesen.getProperty("Starts")));
    // With a non-numeric Starts, speichere must throw before writing, so the file's bytes stay
    // identical.
    final byte[] vorher = Files.readAllBytes(ini.toPath());
    GLOBAL.setProperty("Starts", "viele");
    assertThrows(NumberFormatException.class, () -> GLOBAL.speichere(5, 6, 7, 8));
    assertArrayEquals(vorher, Files.readAllBytes(ini.toPath()));
    GLOBAL.setProperty("Starts", "1");
  }

}
