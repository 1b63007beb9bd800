package com.dalnolio.digitalNote;

/**
 * Base of the pen connectors (DigitalNoteScanner). The scanner declares all it uses itself.
 */
public class DigitalNoteConnectorInfo {
}
