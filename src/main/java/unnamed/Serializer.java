package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 序列化接口
 */
public interface Serializer {
    /**
     * Note that readFrom, unlike writeTo, declares no IOException, so implementations must handle
     * read failures themselves.
     */
    Object newInstance();

    /**
     * 序列化
     * @param obj      需要序列化的对象
     * @param outputStream 需要序列化到的输出流
     */
    void writeTo(Object obj, OutputStream outputStream) throws IOException;

    /**
     * 反序列化
     * @param inputStream 需要反序列化的输入流
     * @return 反序列化得到的对象
     */
    Object readFrom(InputStream inputStream);
}
