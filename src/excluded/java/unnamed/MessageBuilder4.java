/*
 * Builder for ItemMessage that starts from the default instance. Each mutator edits one repeated
 * field (items, rules, offsets or counts) and returns the builder for chaining. Before any edit, a
 * message still marked shared is copied and the flag is cleared, so changes never reach the
 * message it was copied from.
 */
package unnamed;

public final class MessageBuilder4 extends GeneratedBuilder implements MessageAccessor {
	public MessageBuilder4(ParentHandle parent) {
		super(ItemMessage.getDefaultInstance());
	}

	public final MessageBuilder4 removeItem(int index) {
		// Copy-on-write guard: without it the edit would modify the shared message. After one
		// copy, later edits skip this step.
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		// index must be a valid position in items; what happens out of range is left to
		// ItemMessage.
		ItemMessage.removeItem((ItemMessage) message, index);
		return this;
	}

	public final MessageBuilder4 removeRule(int index) {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		// Same guard as above, then removes the rule at index.
		ItemMessage.removeRule((ItemMessage) message, index);
		return this;
	}

	public final MessageBuilder4 addAllItems(Iterable values) {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		// The values are added to the message's items in one call.
		ItemMessage.addAllItems((ItemMessage) message, values);
		return this;
	}

	public final MessageBuilder4 addAllOffsets(Iterable values) {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		ItemMessage.addAllOffsets((ItemMessage) message, values);
		return this;
	}

	public final MessageBuilder4 addAllRules(Iterable values) {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		ItemMessage.addAllRules((ItemMessage) message, values);
		return this;
	}

	public final MessageBuilder4 addAllCounts(Iterable values) {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		ItemMessage.addAllCounts((ItemMessage) message, values);
		return this;
	}

	public final MessageBuilder4 clearItems() {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		// Empties items only; rules, offsets and counts are left as they are.
		ItemMessage.clearItems((ItemMessage) message);
		return this;
	}

	public final MessageBuilder4 clearOffsets() {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		ItemMessage.clearOffsets((ItemMessage) message);
		return this;
	}

	public final MessageBuilder4 clearRules() {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		ItemMessage.clearRules((ItemMessage) message);
		return this;
	}

	public final MessageBuilder4 clearCounts() {
		if (shared) {
			copyOnWrite();
			shared = false;
		}
		ItemMessage.clearCounts((ItemMessage) message);
		return this;
	}
}
