package options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from some resource to some form.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
   /**
    * Chooses the encode strategy from the options given.
    */
   EncodeStrategy getEncodeStrategy(Options options);
}
