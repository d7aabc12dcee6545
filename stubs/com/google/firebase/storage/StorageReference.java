// Stand-in for Firebase Storage's StorageReference: a path in the local bucket folder; getFile copies the object at it.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String childPath) {
        return new StorageReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /**
     * Copies from a local folder at once, where the library downloads from the bucket in the
     * background.
     */
    public FileDownloadTask getFile(File destination) {
        File object = new File(System.getProperty("storage.bucket", "stubs/bucket"), path);
        try {
            Files.copy(object.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new FileDownloadTask(Tasks.forException(e));
        }
    }
}
