package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the sample at the given index, using the descriptor's offset, stride and byte order.
 */
public class SampleReader extends FileParser.SampleBase {
    public SampleReader(DataSource source, FileParser.SampleDescriptor desc, int index) throws IOException {
        super();
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(desc.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        sample = source.read(
            buffer,
            desc.offset + (index*desc.stride) + 44L);
    }
}
