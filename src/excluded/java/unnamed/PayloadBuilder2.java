/*
 * Builds a Config message through five setters, each taking a long and returning this for
 * chaining. Every setter runs the same guard first: if isBuilt is set, it calls
 * copyOnWriteInternal and clears the flag. Only the first write after a build pays for that call;
 * later writes in the same batch skip it.
 */
package unnamed;

public final class PayloadBuilder2 extends ProtoBuilderBase implements ConfigOrBuilder {
    public PayloadBuilder2(Builder builder) {
        // The Builder argument is ignored, so every new builder starts from Config's default
        // instance.
        super(Config.getDefaultInstance());
    }

    public final PayloadBuilder2 setFifth(long j) {
        // After copyOnWriteInternal runs, isBuilt is cleared so the rest of this batch writes to
        // the current instance without calling it again.
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Config.setFifth((Config) this.instance, j);
        return this;
    }

    public final PayloadBuilder2 setFirst(long j) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Config.setFirst((Config) this.instance, j);
        return this;
    }

    public final PayloadBuilder2 setFourth(long j) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Config.setFourth((Config) this.instance, j);
        return this;
    }

    public final PayloadBuilder2 setSecond(long j) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Config.setSecond((Config) this.instance, j);
        return this;
    }

    public final PayloadBuilder2 setThird(long j) {
        if (this.isBuilt) {
            copyOnWriteInternal();
            this.isBuilt = false;
        }
        Config.setThird((Config) this.instance, j);
        return this;
    }
}
