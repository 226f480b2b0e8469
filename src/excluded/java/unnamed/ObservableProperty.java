package unnamed;

import kotlin.properties.ReadWriteProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
   public Object value;

   public ObservableProperty(Object initialValue) {
      this.value = initialValue;
   }

   // Called after the value has changed; does nothing by default.
   public void afterChange(KPropertyRef property, Object oldValue, Object newValue) {
   }

   // Decides whether a new value is accepted; accepts every value by default.
   public boolean beforeChange(KPropertyRef property, Object oldValue, Object newValue) {
      return true;
   }

   @Override
   public void setValue(Object thisRef, KPropertyRef property, Object value) {
      Object oldValue = this.value;
      // A rejected value leaves the old value in place, and afterChange is not called.
      if (this.beforeChange(property, oldValue, value)) {
         this.value = value;
         // Runs after the store, with both the old and the new value.
         this.afterChange(property, oldValue, value);
      }
   }

   @Override
   public Object getValue(Object thisRef, KPropertyRef property) {
      // thisRef is ignored, so one instance holds a single value for every owner.
      return this.value;
   }

   @Override
   public String toString() {
      return "ObservableProperty(value=" + this.value + ')';
   }
}
