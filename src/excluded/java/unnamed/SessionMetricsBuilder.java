/*
 * Fluent builder for SessionMetricsMessage that starts from the default instance and writes each
 * field through a static setter on SessionMetricsMessage. Every mutator first checks isBuilt: when
 * it is set, copyOnWrite runs and the flag is cleared. The write then lands on the current
 * instance and the builder returns itself. So the copy step runs once after each point where
 * isBuilt becomes true, and later calls in a chain write straight to instance.
 */
package unnamed;

public final class SessionMetricsBuilder extends ProtoBuilderBase implements ConfigOrBuilder {
   /**
    * The state starts as SessionMetricsMessage.getDefaultInstance(), handed to ProtoBuilderBase.
    * Fields no call touches keep whatever that starting instance held.
    */
   public SessionMetricsBuilder(Builder marker) {
      super(SessionMetricsMessage.getDefaultInstance());
   }

   /**
    * Example: with isBuilt true, setLongA(5) runs copyOnWrite, clears isBuilt and stores 5 on
    * instance. A following setLongB(6) finds isBuilt false and stores 6 without another copy.
    */
   public final SessionMetricsBuilder setLongA(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         // Clearing the flag before the write limits the copy to one per built state. Leaving it
         // set would repeat copyOnWrite on every later call.
         this.isBuilt = false;
      }
      // instance is read only after the copy step, so the write reaches whatever object instance
      // holds once copyOnWrite returns.
      SessionMetricsMessage.setLongA((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongB(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongB((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongC(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongC((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongD(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongD((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongE(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongE((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongF(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongF((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongG(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongG((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongH(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongH((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongI(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongI((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongJ(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongJ((SessionMetricsMessage)this.instance, value);
      return this;
   }

   /**
    * Int fields use the same guard. Only the value type and the target setter differ from the long
    * setters.
    */
   public final SessionMetricsBuilder setIntA(int value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setIntA((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setIntB(int value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setIntB((SessionMetricsMessage)this.instance, value);
      return this;
   }

   /**
    * clear goes through the same guard, so clearing after a build also triggers the single copy
    * step before SessionMetricsMessage.clear acts on instance.
    */
   public final SessionMetricsBuilder clear() {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.clear((SessionMetricsMessage)this.instance);
      return this;
   }

   /**
    * setLongK through setLongQ repeat the guard unchanged. Any new setter must copy it too, or a
    * write after a build would skip copyOnWrite.
    */
   public final SessionMetricsBuilder setLongK(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongK((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongL(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongL((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongM(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongM((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongN(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongN((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongO(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongO((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongP(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongP((SessionMetricsMessage)this.instance, value);
      return this;
   }

   public final SessionMetricsBuilder setLongQ(long value) {
      if (this.isBuilt) {
         this.copyOnWrite();
         this.isBuilt = false;
      }
      SessionMetricsMessage.setLongQ((SessionMetricsMessage)this.instance, value);
      return this;
   }
}
