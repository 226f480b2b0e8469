/*
 * Cloneable builder contract: merge a MessageContent in, then build one out.
 */
package unnamed;

public interface MessageBuilder7 extends Cloneable, Buildable {

    MessageBuilder7 mergeFrom(MessageContent message);

    MessageContent build();
}
