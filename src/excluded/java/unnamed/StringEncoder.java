package unnamed;

public interface StringEncoder {
  String encode(RequestInput input, CustomScalarAdapters customScalarAdapters);
}
