package quaribex.logik;

/**
 * Wer ein Spiel beginnt.
 */
public enum Beginner {

  /**
   * Der Verlierer des letzten Spiels beginnt
   */
  VERLIERER

}
