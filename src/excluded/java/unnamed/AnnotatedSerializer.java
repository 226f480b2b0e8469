/*
 * Serializes a fixed object by writing a structure with no elements. On reading, it checks that
 * the input holds no elements and then returns the stored value. The descriptor is an object-kind
 * SerialDescriptor that takes the constructor's name and has no child descriptors. buildDescriptor
 * supplies it through the holder created with PUBLICATION mode, and its builder lambda calls
 * applyAnnotations to copy in the annotations list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for a single fixed value: it writes an empty structure and always reads back the same instance.
 */
public final class AnnotatedSerializer implements KSerializer {

  public final Object value;
  /**
   * Starts as an empty list, and the three-argument constructor replaces it after the chained
   * constructor has run. applyAnnotations reads this field only when the builder lambda runs, so
   * it sees whatever list is stored at that moment.
   */
  public List annotations;
  public final ValueHolder2 descriptor;

  public AnnotatedSerializer(String name, Object value) {
    super();
    this.value = value;
    this.annotations = CollectionsKt.emptyList();
    this.descriptor = kotlin.b.a(
        LazyThreadSafetyMode.PUBLICATION,
        () -> AnnotatedSerializer.buildDescriptor(name, this));
  }

  public AnnotatedSerializer(String name, Object value, Annotation[] annos) {
    this(name, value);
    this.annotations = ArrayUtils2.toList(annos);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return (SerialDescriptor) this.descriptor.getValue();
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    // The getClass calls act as null checks on both arguments; obj itself is never written.
    encoder.getClass();
    obj.getClass();
    encoder.b(this.getDescriptor()).endStructure(this.getDescriptor());
  }

  @Override
  public Object deserialize(Decoder decoder) {
    decoder.getClass();
    SerialDescriptor descriptor = this.getDescriptor();
    StructureDecoder composite = decoder.b(descriptor);
    if (!composite.decodeSequentially()) {
      while (true) {
        int index = composite.decodeElementIndex(this.getDescriptor());
        // An index of -1 means there are no more elements. The descriptor declares no elements, so
        // any other index is rejected.
        if (index == -1) {
          break;
        } else {
          throw new SerializationException("Unexpected index " + index);
        }
      }
    }
    Unit unit = Unit.INSTANCE;
    composite.endStructure(descriptor);

    // The same stored instance is returned on every call, whatever the input held.
    return this.value;
  }

  public static Unit applyAnnotations(AnnotatedSerializer serializer, DescriptorBuilder builder) {
    builder.getClass();
    builder.setAnnotations(serializer.annotations);
    return Unit.INSTANCE;
  }

  public static SerialDescriptor buildDescriptor(String name, AnnotatedSerializer serializer) {
    return SerialDescriptorBuilders.buildSerialDescriptor(
        name, StructureKinds.ObjectKind.INSTANCE, new SerialDescriptor[0],
        builder -> AnnotatedSerializer.applyAnnotations(serializer, (DescriptorBuilder) builder));
  }
}
