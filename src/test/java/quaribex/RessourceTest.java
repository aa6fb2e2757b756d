/*
 * Checks that Ressource finds files under the icon and readme directories and returns null for a
 * missing one, and that schalteStumm makes soundsystem report false.
 */
package quaribex;

import static org.junit.jupiter.api.Assertions.*;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

import org.junit.jupiter.api.Test;

class RessourceTest {

  /**
   * Test-Attrappe eines Geräts: ein Mixer für Maschinen ohne Soundgerät, nur für soundsystem()
   */
  public static class Mixerattrappe extends MixerProvider {
    /**
     * The provider lists a single mixer, so a machine without a sound device still has one, but
     * getMixer always throws, so only the listing is usable.
     */
    private static final Mixer.Info INFO = new Mixer.Info("Attrappe", "", "", "") { };
    @Override public Mixer.Info[] getMixerInfo() { return new Mixer.Info[] {INFO}; }
    @Override public Mixer getMixer(final Mixer.Info info) { throw new IllegalArgumentException(); }
  }

  @Test
  void ressourcenFinden() {
    assertTrue(Ressource.ICON.url("test.txt").getPath().endsWith("/quaribex/icons/test.txt"));
    assertTrue(Ressource.LIESMICH.url("test.txt").getPath().endsWith("/Liesmich/test.txt"));
    assertNull(Ressource.ICON.url("fehlt.png"));
  }

  @Test
  void stummschalten() {
    assertTrue(Ressource.soundsystem());
    Ressource.schalteStumm();
    assertFalse(Ressource.soundsystem());
  }

}
