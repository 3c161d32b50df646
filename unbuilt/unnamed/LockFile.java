package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.lib.ObjectId;

/**
 * Git style {@code .lock} file for atomic updating of existing files.
 * <p>
 * Callers should first create a {@link LockFile} to obtain the lock, then
 * write new content into the locked file, and finally call {@link #commit()}
 * to make the modification permanent.
 * <p>
 * The new content is written into the file {@code $name.lock}, such as
 * {@code HEAD.lock} when modifying {@code HEAD}. This is the same file name
 * that {@link LockFile} will create in order to acquire the lock.
 */
public class LockFile {
	/** The file being updated. */
	private final File ref;
	/**
	 * Lives in the same directory as ref, so commit can replace ref with a rename inside one
	 * directory.
	 */
	private final File lockFile;
	/**
	 * 获取IO系统锁
	 */
	private LockHandle lockHandle;
	/**
	 * Accepts only names that do not end in ".lock", so listings that use this filter leave lock
	 * files out.
	 */
	public static final FilenameFilter LOCK_FILTER = new FilenameFilter() {
		public boolean accept(File dir, String name) {
			return !name.endsWith(".lock"); //$NON-NLS-1$
		}
	};
	private static final Logger LOG = LoggerFactory.getLogger(LockFile.class);
	/** True if {@link #lock} holds the lock for {@link #lockFile}. */
	private boolean haveLock;
	/**
	 * Output stream to write new content to the locked file.
	 * After the content is written this stream becomes closed.
	 */
	public FileOutputStream outputStream;
	public boolean fsync;
	private FileSnapshot snapshot;
	/**
	 * 是否生成快照
	 * When {@link #commit()} is called the snapshot must be taken by reading
	 * the lockFile again and interning its last modified time.
	 */
	private boolean snapshotEnabled;

	/**
	 * 生成快照
	 */
	private void takeSnapshot() {
		if (snapshotEnabled)
			snapshot = FileSnapshot.save(lockFile);
	}

	/**
	 * 创建LockFile锁
	 *
	 * @param f
	 *            the file that will be locked (and later updated).
	 */
	public LockFile(File f) {
		ref = f;
		lockFile = getLockFile(f);
	}
	/**
	 * 获取加锁文件
	 *
	 * @param file
	 *            the final file which will be modified atomically.
	 * @return the lock file ending in
	 *         {@code file.getName() + ".lock"}.
	 */
	public static File getLockFile(final File file) {
		// For HEAD in a directory, the result is HEAD.lock in that same directory.
		return new File(file.getParentFile(), file.getName() + ".lock"); //$NON-NLS-1$
	}

	/**
	 * 释放系统锁
	 */
	private void releaseHandle() {
		if (lockHandle != null) {
			lockHandle.close();
			lockHandle = null;
		}
	}

	/**
	 * Delete the lock file of the given {@link File}.
	 *
	 * @param file
	 *            the file whose lock file should be deleted
	 * @return true if no lock file remains.
	 */
	public static boolean deleteLockFile(final File file) {
		final File lockFile = getLockFile(file);
		try {
			// A failed delete is ignored. The result depends only on whether the lock file exists
			// afterwards, so a file that never existed also counts as success.
			FileUtils.delete(lockFile, 6);
		} catch (IOException e) {
			// ignore
		}
		return !lockFile.exists();
	}

	/**
	 *  设置是否刷盘，默认否
	 */
	public void setFsync(boolean on) {
		fsync = on;
	}

	/**
	 * Try to establish the lock.
	 *
	 * @return true if the lock is now held by the caller; false if it is held
	 *         by someone else. When true the caller <em>must</em> invoke either
	 *         {@link #commit()} or {@link #unlock()} to release the lock.
	 * @throws IOException
	 *             the temporary output file could not be created. The caller
	 *             does not hold the lock.
	 */
	public boolean lock() throws IOException {
		// Parent directories are created first so a lock can be taken inside a directory that does
		// not exist yet.
		FileUtils.mkdirs(lockFile.getParentFile(), true);
		try {

			lockHandle = FS.INSTANCE.lock(lockFile);
		} catch (IOException e) {
			LOG.error(JGitText.get().lockFailed, lockFile, e);
			throw e;
		}
		// haveLock is set and the stream opened only when the handle reports a held lock.
		// Otherwise the handle is released at once and false is returned.
		if (lockHandle.isLocked()) {
			haveLock = true;
			try {
				outputStream = new FileOutputStream(lockFile);
			} catch (IOException ioe) {
				// If the stream cannot be opened, unlock deletes the lock file and releases the
				// handle, so the caller does not hold the lock.
				unlock();
				throw ioe;
			}

		} else
			releaseHandle();

		return haveLock;
	}

	/**
	 * Try to establish the lock and copy the current file content into the
	 * temporary file.
	 *
	 * @return true if the lock is now held by the caller; false if it is held
	 *         by someone else.
	 * @throws IOException
	 *             the temporary output file could not be created or populated.
	 */
	public boolean lockAndCopyRef() throws IOException {
		if (!lock()) {
			return false;
		}
		copyFromRef();
		return true;
	}

	/**
	 * Copy the current file content into the temporary file.
	 * <p>
	 * This method saves the current file content by inserting it into the
	 * temporary file, so that the caller can safely append rather than replace
	 * the file.
	 * <p>
	 * This method does nothing if the current file does not exist.
	 *
	 * @throws IOException
	 *             the temporary file could not be populated with the current
	 *             content of the base file. Locking is released if this method
	 *             throws an exception.
	 */
	public void copyFromRef() throws IOException {
		// Checks the open stream, not haveLock, so this fails once write has closed the stream.
		assertLocked();
		try (FileInputStream fis = new FileInputStream(ref)) {
			if (fsync) {
				FileChannel in = fis.getChannel();
				long pos = 0;
				long cnt = in.size();
				// transferFrom may copy fewer bytes than asked. For a 5000-byte file with a first
				// transfer of 4096, pos becomes 4096 and cnt 904 before the next pass.
				while (0 < cnt) {
					final long r = outputStream.getChannel().transferFrom(in,
							pos, cnt);
					pos += r;
					cnt -= r;
				}
			} else {
				final byte[] buf = new byte[2048];
				int r;
				while ((r = fis.read(buf)) >= 0) {
					outputStream.write(buf, 0, r);
				}
			}
		} catch (FileNotFoundException fnfe) {
			// A ref that exists but cannot be opened releases the lock. A ref that does not exist
			// leaves the lock held and the lock file empty.
			if (ref.exists()) {
				unlock();
				throw fnfe;
			}
			// Don't worry about a file that doesn't exist yet, it
			// conceptually has no current content to copy.
			//
		} catch (IOException | RuntimeException | Error ioe) {
			unlock();
			throw ioe;
		}
	}

	/**
	 * Write an ObjectId and LF to the temporary file.
	 *
	 * @param id
	 *            the id to store in the file. The id will be written in hex,
	 *            followed by a sole LF.
	 * @throws IOException
	 *             the temporary file could not be written. The lock is released
	 *             before the exception is thrown.
	 */
	public void writeObjectId(ObjectId id) throws IOException {
		// 40 hex characters followed by one LF gives 41 bytes.
		byte[] buf = new byte[41];
		id.copyTo(buf, 0);
		buf[40] = '\n';
		write(buf);
	}

	/**
	 * 写内容并关闭加锁文件
	 */
	public void write(byte[] content) throws IOException {
		assertLocked();
		try {

			if (fsync) {
				FileChannel fc = outputStream.getChannel();
				ByteBuffer buf = ByteBuffer.wrap(content);
				// A channel write may be partial, so it repeats until the buffer is drained.
				// force(true) pushes data and metadata to the device before the stream is closed.
				while (0 < buf.remaining())
					fc.write(buf);
				fc.force(true);
			} else {
				outputStream.write(content);
			}
			// The stream is closed and cleared after one call, so all content must go in a single
			// write. commit also needs the stream closed.
			outputStream.close();
			outputStream = null;
		} catch (IOException | RuntimeException | Error ioe) {
			unlock();
			throw ioe;
		}
	}

	/**
	 * Get the output stream to write to the lock file.
	 * <p>
	 * This method must not be called after {@link #commit()}.
	 *
	 * @return a stream to write to the new file. The stream is unbuffered.
	 */
	public OutputStream getOutputStream() {
		assertLocked();
		// With fsync on, writes go through the channel so close can force them to the device.
		final OutputStream os = fsync ? Channels.newOutputStream(outputStream
				.getChannel()) : outputStream;
		return new OutputStream() {

			@Override
			public void write(byte[] b, int o, int n) throws IOException {
				os.write(b, o, n);
			}

			@Override
			public void write(byte[] b) throws IOException {
				os.write(b);
			}

			@Override
			public void write(int b) throws IOException {
				os.write(b);
			}

			@Override
			public void close() throws IOException {
				try {
					if (fsync)
						outputStream.getChannel().force(true);
					os.close();
					// Clearing the stream is what lets commit proceed.
					outputStream = null;
				} catch (IOException | RuntimeException | Error ioe) {
					unlock();
					throw ioe;
				}
			}
		};
	}


	/**
	 * 不断更新加锁文件的修改时间，直到其快照与原文件的快照区分开。
	 */
	public void awaitTimestampChange() throws InterruptedException {
		FileSnapshot oldRef = FileSnapshot.save(ref);
		FileSnapshot oldLck = FileSnapshot.save(lockFile);
		long resolutionNanos = FS.getTimestampResolution(lockFile.toPath()).getDuration().toNanos();
		// Touches the lock file until its snapshot differs from ref's, sleeping one filesystem
		// timestamp step between tries.
		while (!oldRef.isModified(oldLck)) {
			TimeUnit.NANOSECONDS.sleep(resolutionNanos);
			try {
				Files.setLastModifiedTime(lockFile.toPath(),
						FileTime.from(Instant.now()));
			} catch (IOException e) {
				oldLck.reset();
			}
			oldLck = FileSnapshot.save(lockFile);
		}
	}

	/**
	 * Unlock this file and abort this change.
	 * <p>
	 * The temporary file (if created) is deleted before returning.
	 */
	public void unlock() {
		if (outputStream != null) {
			try {
				outputStream.close();
			} catch (IOException ioe) {
				LOG.error(MessageFormat.format(JGitText.get().cannotDeleteLockFile, lockFile), ioe);
			}
			outputStream = null;
		}

		// haveLock is cleared before the delete, so a second unlock does nothing more. The handle
		// is released in finally even when the delete fails.
		if (haveLock) {
			haveLock = false;
			try {
				FileUtils.delete(lockFile, 2);
			} catch (IOException ioe) {
				LOG.error(MessageFormat.format(JGitText.get().cannotDeleteLockFile, lockFile), ioe);
			} finally {
				releaseHandle();
			}
		}
	}
	public void updateSnapshot() {
		takeSnapshot();
	}
	public void setNeedSnapshot(boolean on) {
		snapshotEnabled = on;
	}
	public FileSnapshot getSnapshot() {
		return snapshot;
	}
	public void setSnapshotFlag(boolean on) {
		setNeedSnapshot(on);
	}

	/**
	 * 验证当前创建的lockFile,否则报错
	 */
	public void assertLocked() {
		// Calling out of order also abandons the lock before the exception is thrown.
		if (outputStream == null) {
			unlock();
			throw new IllegalStateException(MessageFormat.format(JGitText.get().lockNotHeld, ref));
		}
	}
	/**
	 * 修改文件名，递交修改
	 */
	public boolean commit() {
		// The stream must already be closed, through write or the close of getOutputStream;
		// otherwise the change is aborted and an exception thrown.
		if (outputStream != null) {
			unlock();
			throw new IllegalStateException(MessageFormat.format(JGitText.get().outputStreamOpen, ref));
		}
		// The snapshot is taken from the lock file before the rename and only when snapshots are
		// enabled.
		takeSnapshot();
		try {
			// If the rename fails, unlock deletes the lock file and ref keeps its old content.
			FileUtils.rename(lockFile, ref, StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			unlock();
			return false;
		}
		haveLock = false;
		releaseHandle();
		return true;
	}
	/**
	 * 返回加锁文件大小
	 */
	@Deprecated
	public long getLength() {
		// snapshot stays null until one is taken with snapshots enabled, so this and
		// getLastModified throw NullPointerException before that.
		return snapshot.length();
	}
	/** {@inheritDoc}
	 * 返回加锁文件的描述信息
	 */
	@Override
	public String toString() {
		return "LockFile[" + lockFile + ", haveLck=" + haveLock + "]";
	}
	/**
	 * 获取加锁文件的上次修改时间
	 */
	public Instant getLastModified() {
		return snapshot.lastModified();
	}
}
