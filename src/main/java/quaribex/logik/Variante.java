package quaribex.logik;

/**
 * Spielvarianten.
 */
public enum Variante {

  /**
   * Klassisches Spiel
   */
  KLASSISCH

}
