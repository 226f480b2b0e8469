/*
 * Reads JSON from an in-memory String, keeping a position into source where -1 marks the end or a
 * failure. skipWhitespace, canReadValue, nextToken and expectToken each skip space, newline,
 * carriage return and tab before acting. readKeyString relies on expectToken to consume the
 * opening quote, then scans to the closing one. peekValueForKey combines nextToken with peeking
 * and then puts the position back.
 */
package unnamed

open class StringJsonReader(override val source: String) : JsonReader2() {
   /**
    * With a source of length 5, pos 4 stays 4 and pos 5 becomes -1.
    */
   override fun positionOrEof(pos: Int): Int =
      if (pos < this.source.length) pos
      else -1

   /**
    * Moves the position past whitespace and returns it, possibly equal to the source length; a
    * position of -1 is returned unchanged.
    */
   override fun skipWhitespace(): Int {
      var pos = this.position
      if (pos != -1) {
         val source = this.source
         val end = source.length

         while (pos < end) {
            val c = source[pos]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
               break
            }

            pos++
         }

         this.position = pos
         return pos
      } else {
         return pos
      }
   }

   /**
    * Leaves the position on the first non-whitespace character rather than past it, and lets
    * isValueStart decide; input that is all whitespace moves the position to the end and gives
    * false.
    */
   override fun canReadValue(): Boolean {
      var pos = this.position
      if (pos != -1) {
         val source = this.source
         val end = source.length

         while (pos < end) {
            val c = source[pos]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
               this.position = pos
               return this.isValueStart(c)
            }

            pos++
         }

         this.position = end
         return false
      } else {
         return false
      }
   }

   /**
    * Fast path: for source "ab" in quotes at position 0, expectToken moves to 1, the closing quote
    * is found at 3, "ab" is returned and the position becomes 4.
    */
   override fun readKeyString(): String {
      this.expectToken('"')
      val oldPos = this.position
      val delimPos = this.source.indexOf(
         char = '"',
         startIndex = oldPos,
      )

      // With no closing quote, the error names the character at the current position, or EOF when
      // it is at or past the end.
      if (delimPos == -1) {
         this.skipLenientString()
         val expected = describeToken(1.toByte())
         val pos = this.position
         val found = if (pos != this.source.length && pos >= 0) this.source[pos].toString() else "EOF"
         this.fail("Expected $expected, but had '$found' instead", pos)
      }

      var i = oldPos

      while (i < delimPos) {
         // Escape sequences are handled by the slower path
         if (this.source[i] == '\\') {
            // Hands the source, the start position and the backslash index to readEscapedString.
            return this.readEscapedString(this.source, this.position, i)
         }
         i++
      }

      this.position = delimPos + 1
      return this.source.substring(
         startIndex = oldPos,
         endIndex = delimPos
      )
   }

   /**
    * Returns the token class of the first non-whitespace character and moves the position just
    * past it; a position of -1 skips the loop and ends at the source length.
    */
   override fun nextToken(): Byte {
      val source = this.source
      var i = this.position

      while (i != -1 && i < source.length) {
         val nextPos = i + 1
         val c = source[i]

         if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
            i = nextPos
         } else {
            this.position = nextPos
            return tokenClassOf(c)
         }
      }

      // No token left before the end of the input
      this.position = source.length
      return 10
   }

   /**
    * A wrong character leaves the position just past it when failing; running out of input sets
    * the position to -1 first.
    */
   override fun expectToken(c: Char) {
      if (this.position == -1) {
         this.failUnexpected(c)
      }

      val source = this.source
      val end = source.length
      var index: Int

      var i: Int = this.position

      while (i < end) {
         index = i + 1
         val c2 = source[i]
         if (c2 != ' ' && c2 != '\n' && c2 != '\r' && c2 != '\t') {
            this.position = index
            if (c2 == c) {
               return
            }

            this.failUnexpected(c)
         }

         i = index
      }

      this.position = -1
      this.failUnexpected(c)
   }

   // Looks ahead for an object whose first key is s and returns its value; the position is restored afterwards
   override fun peekValueForKey(s: String, ignoreCase: Boolean): String? {
      // The finally block restores the position and drops any peeked string on every exit,
      // including early nulls and failures.
      val oldPos = this.position
      try {
         if (this.nextToken() != 6.toByte() || this.peekString(ignoreCase) != s) {
            return null
         }
         this.dropPeeked()
         if (this.nextToken() != 5.toByte()) {
            return null
         }
         return this.peekString(ignoreCase)
      } finally {
         this.position = oldPos
         this.dropPeeked()
      }
   }
}
