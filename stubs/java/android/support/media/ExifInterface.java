// Stand-in for com.android.support:exifinterface, which Picasso 2.71828 was built against and the registry does
// not serve (and there is no Jetifier): Picasso's FileRequestHandler only calls new ExifInterface(String) and
// getAttributeInt(String,int), so this delegates to androidx's ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface extends androidx.exifinterface.media.ExifInterface {
    /**
     * Only the file-name constructor exists here; the support library class also takes an
     * InputStream.
     */
    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
