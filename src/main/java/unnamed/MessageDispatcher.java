/*
 * Routes Handler messages to one of several unrelated targets, chosen by a type code fixed at
 * construction, and casts the shared target object to match. The branches run a scheduled action,
 * decode barcode preview frames, queue results, release tracker tokens, flush listener events,
 * complete IPC requests, and unbind or disconnect service connections. Returning true marks a
 * message as handled, and false lets the Handler process it itself.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    /**
     * Chooses the branch and the cast of target: 0 scheduled action, 1 decode worker, 2 result
     * queue, 3 tracker, 4 listener set, 5 request queue, and any other value service manager.
     */
    public final int type;
    public final Object target;

    public MessageDispatcher(int i, Object o) {
        type = i;
        this.target = o;
    }

    /**
     * Only what 0 is handled. The token is finished with code 2 only if, under the tracker's lock,
     * it is still the bound or the pending one; a token that has already been replaced is ignored.
     */
    private boolean handleRelease(Message message) {
        if (message.what != 0) {
            return false;
        }
        Tracker gtmScheduler = (Tracker) target;
        Token reservation = (Token) message.obj;
        synchronized (gtmScheduler.lock) {
            if (gtmScheduler.bound == reservation || gtmScheduler.pending == reservation)
                gtmScheduler.finish(reservation, 2);
        }
        return true;
    }

    /**
     * arg1 holds the request id. An id that is not pending means the request was already settled,
     * so the message is consumed with no effect.
     */
    private boolean handleResponse(Message message) {
        RequestQueue requestQueue = (RequestQueue) target;
        Request request;
        int i = message.arg1;
        synchronized (requestQueue) {
            request = (Request) requestQueue.pending.get(i);
            if (request == null) {
                return true;
            }
            // Removal and drain happen under the queue's lock, and the request is completed
            // afterward, outside that lock.
            requestQueue.pending.remove(i);
            requestQueue.drain();
        }
        if (message.getData().getBoolean("unsupported", false)) {
            request.fail(new RequestException("Not supported by GmsCore", null));
            return true;
        }
        switch (request.type) {
            // Type 0 requests expect only an acknowledgement: ack true completes with null, and
            // anything else fails the request. A reply to any other type completes with its data
            // bundle, or with Bundle.EMPTY if the bundle is absent.
            case 0:
                Bundle data = message.getData();
                if (data.getBoolean("ack", false)) {
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        request.toString();
                    }
                    request.completer.setResult(null);
                } else {
                    request.fail(new RequestException("Invalid response to one way request", null));
                }
                return true;
            default:
                Bundle data2 = message.getData().getBundle("data");
                if (data2 == null) {
                    data2 = Bundle.EMPTY;
                }
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    request.toString();
                    String.valueOf(data2);
                }
                request.completer.setResult(data2);
                return true;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (type) {
	case 0: {
		// Only what 1 runs the action; every other code returns false so the Handler deals with
		// it.
		if (message.what == 1) {
			((ScheduledAction) target).execute();
			return true;
		}
		return false;
	}
	case 1: {
		DecodeWorker worker = (DecodeWorker) target;
		PreviewListener callback = (PreviewListener) worker.callback;
		CameraController camera = (CameraController) worker.camera;
		int what = message.what;
		// Decodes one preview frame in order: rotate, crop to the scan rectangle, decode, then
		// report the result and the candidate points to the result handler.
		if (what == ResIds.zxing_decode) {
			SourceFrame frame = (SourceFrame) message.obj;
			Handler resultHandler = (Handler) worker.resultHandler;
			System.currentTimeMillis();
			Rect cropRect = frame.cropRect = (Rect) worker.cropRect;
			RawFrame raw = frame.raw;
			int width = raw.width;
			CroppedLuminance source;
			// Without a crop rectangle no source is built, so the frame is reported as a failed
			// decode.
			if (cropRect == null) {
				source = null;
			} else {
				int rotation = frame.rotation;
				byte[] data = raw.data;
				int height = raw.height;
				if (rotation != 90) {
					if (rotation != 180) {
						if (rotation == 270) {
							// Uses the same column walk as the 90 case but writes from the end,
							// which turns the frame the opposite way: rows ab, cd, ef become bdf,
							// ace.
							int size = width * height;
							byte[] rotated = new byte[size];
							int index = size - 1;
							for (int x = 0; x < width; x++) {
								for (int y = height - 1; y >= 0; y--) {
									rotated[index] = data[y * width + x];
									index--;
								}
							}
							raw = new RawFrame(rotated, height, width);
						}
					} else {
						// Reversing the byte order turns the frame half a turn and leaves width
						// and height unchanged.
						int size = width * height;
						byte[] rotated = new byte[size];
						int index = size - 1;
						for (int i = 0; i < size; i++) {
							rotated[index] = data[i];
							index--;
						}
						raw = new RawFrame(rotated, width, height);
					}
				} else {
					// Walks each column from bottom to top, which turns the frame clockwise: a 2x3
					// frame with rows ab, cd, ef becomes a 3x2 frame with rows eca, fdb.
					byte[] rotated = new byte[width * height];
					int index = 0;
					for (int x = 0; x < width; x++) {
						for (int y = height - 1; y >= 0; y--) {
							rotated[index] = data[y * width + x];
							index++;
						}
					}
					raw = new RawFrame(rotated, height, width);
				}
				// crop the (rotated) frame to the scan rectangle
				Rect bounds = frame.cropRect;
				byte[] pixels = raw.data;
				int cropWidth = bounds.width();
				int cropHeight = bounds.height();
				int top = bounds.top;
				byte[] cropped = new byte[cropWidth * cropHeight];
				int rowStride = raw.width;
				// This is the row-major start of the crop. With left 10, top 20 and a stride of
				// 640, copying starts at byte 12810, and each row then advances one stride.
				int offset = top * rowStride + bounds.left;
				for (int row = 0; row < cropHeight; row++) {
					System.arraycopy(pixels, offset, cropped, row * cropWidth, cropWidth);
					offset += rowStride;
				}
				source = new CroppedLuminance(cropped, cropWidth, cropHeight, cropWidth, cropHeight);
			}
			ScanResult result = null;
			if (source != null) {
				FrameDecoder decoder = (FrameDecoder) worker.decoder;
				BinaryImage image = decoder.toImage(source);
				BarcodeReader reader = decoder.reader;
				decoder.points.clear();
				try {
					if (reader.readers == null) {
						reader.configure(null);
					}
					result = reader.decode(image);
				} catch (Exception e) {
					// no barcode in this frame, result stays null
				} finally {
					// Reset runs even after a failed decode, so no reader state carries over to
					// the next frame.
					reader.reset();
				}
			}
			if (result != null) {
				System.currentTimeMillis();
				if (resultHandler != null) {
					DecodeOutcome outcome = new DecodeOutcome();
					outcome.result = result;
					outcome.frame = frame;
					Message message2 = Message.obtain(resultHandler, ResIds.zxing_decode_succeeded, outcome);
					message2.setData(new Bundle());
					message2.sendToTarget();
				}
			} else if (resultHandler != null) {
				Message.obtain(resultHandler, ResIds.zxing_decode_failed).sendToTarget();
			}
			// Candidate points are copied out of the decoder and shifted from crop coordinates
			// back to frame coordinates.
			if (resultHandler != null) {
				FrameDecoder decoder = (FrameDecoder) worker.decoder;
				ArrayList points = new ArrayList<>(decoder.points);
				ArrayList<ScanPoint> mapped = new ArrayList<>(points.size());
				for (ScanPoint point : (ArrayList<ScanPoint>) points) {
					float x = point.x * 1.0F;
					Rect bounds = frame.cropRect;
					float mappedX = x + bounds.left;
					float mappedY = point.y * 1.0F + bounds.top;
					// For mirrored frames, X is flipped as width minus X, using the width read
					// before any rotation.
					if (frame.mirrored) {
						mappedX = width - mappedX;
					}
					mapped.add(new ScanPoint(mappedX, mappedY));
				}
				Message.obtain(resultHandler, ResIds.zxing_possible_result_points, mapped).sendToTarget();
			}
			// Every decoded frame, whether or not a barcode was found, ends by posting a
			// PreviewRequestTask with the worker's callback to the camera's handler.
			camera.handler.post(new PreviewRequestTask(camera, callback, 0));
		} else if (what == ResIds.zxing_preview_failed) {
			camera.handler.post(new PreviewRequestTask(camera, callback, 0));
		}
		return true;
	}
	case 2: {
		int what = message.what;
		// What 1 queues the item and returns true; what 2 passes the item to the listener but
		// still returns false.
		if (what == 1) {
			((ResultQueue) target).add((QueuedItem) message.obj);
			return true;
		}
		if (what == 2) {
			((ResultQueue) this.target).listener.onResult((QueuedItem) message.obj);
		}
		return false;
	}
	case 3:
		return handleRelease(message);
	case 4: {
		ListenerSet listenerSet = (ListenerSet) target;
		for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listenerSet.listeners) {
			ListenerInvoker invoker = listenerSet.invoker;
			// Only holders that are live and have an unflushed event deliver. The event is
			// snapshotted, replaced by a new FlagFactory(14) and the flag cleared, all before the
			// listener runs.
			if (!(holder.released || !holder.needsFlush)) {
				Event event = holder.event.snapshot();
				holder.event = new FlagFactory(14);
				holder.needsFlush = false;
				invoker.invoke(holder.listener, event);
			}
			// The loop stops early once a what-0 message is pending on the looper handler, so the
			// remaining holders are not visited in this pass.
			if (listenerSet.handler.looperHandler.hasMessages(0)) {
				break;
			}
		}
		return true;
	}
	case 5:
		return handleResponse(message);
	default:
		switch (message.what) {
			// An idle connection, one with nothing pending, is released. If it is bound, its
			// queued what-1 message for the same key is removed, it is unbound through the pool
			// and marked state 2. The map entry is removed either way.
			case 0:
				synchronized (((ServiceManager) target).connections) {
					ComponentKey componentKey = (ComponentKey) message.obj;
					ManagedConnection connection = (ManagedConnection) ((ServiceManager) target).connections.get(componentKey);
					if (connection != null && connection.pending.isEmpty()) {
						if (connection.bound) {
							ComponentKey pair = connection.key;
							connection.manager.handler.removeMessages(1, pair);
							ServiceManager manager = connection.manager;
							manager.pool.unbind(manager.binder, connection);
							connection.bound = false;
							connection.state = 2;
						}
						((ServiceManager) target).connections.remove(componentKey);
					}
				}
				return true;
			case 1:
				synchronized (((ServiceManager) target).connections) {
					ComponentKey pair2 = (ComponentKey) message.obj;
					ManagedConnection connection2 = (ManagedConnection) ((ServiceManager) target).connections.get(pair2);
					// Only a connection in state 3 is told of a disconnect. It receives its own
					// component name or, when that is null, a placeholder name in the
					// com.google.android.gms package.
					if (connection2 != null && connection2.state == 3) {
						String.valueOf(pair2);
						new Exception();
						ComponentName componentName = connection2.componentName;
						if (componentName == null) {
							pair2.getClass();
						}
						if (componentName == null) {
							pair2.getClass();
							componentName = new ComponentName("com.google.android.gms", "unknown");
						}
						connection2.onServiceDisconnected(componentName);
					}
				}
				return true;
            }
                return false;
	}
    }
}
