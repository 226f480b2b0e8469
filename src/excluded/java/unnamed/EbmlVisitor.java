/*
 * Callback interface for an EBML reader: master elements and float, integer, string and binary
 * values are reported by id, and the visitor gives each id's type and level.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;

public interface EbmlVisitor {
   void startMaster(int id) throws ParserException;

   void addFloat(int id, double value) throws ParserException;

   void addInt(int id, long value) throws ParserException;

   void addString(int id, String value) throws ParserException;

   void addBinary(int id, long position, long size) throws ParserException;

   int getElementType(int id);

   boolean isLevel1Element(int id);

   void readElement(int id, int size, EbmlInput input) throws IOException;
}
