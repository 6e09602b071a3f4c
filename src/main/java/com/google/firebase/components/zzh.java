package com.google.firebase.components;

import android.support.annotation.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Delivers events to {@link EventHandler EventHandlers} subscribed to event types. */
class zzh implements Publisher, Subscriber {
  /**
   * Executor used by the two-argument subscribe.
   */
  private final Executor zzc;

  /**
   * Keyed by exact event type. Inner maps are concurrent so their entry sets can be iterated
   * outside the lock while subscribe or unsubscribe change them.
   */
  @GuardedBy("this")
  private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> zza =
      new HashMap<>();

  /**
   * Non-null until zza() drains it; while non-null, publish queues instead of delivering. Nothing
   * here sets it back, so buffering happens only once.
   */
  @GuardedBy("this")
  private Queue<Event<?>> zzb = new ArrayDeque<>();

  zzh(Executor defaultExecutor) {
    this.zzc = defaultExecutor;
  }

  /**
   * Returns the live entry set, not a copy, so the unlocked loop in publish may see later
   * subscribe or unsubscribe changes.
   */
  private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> zza(
      final Event<?> event) {
    // Lookup uses the exact event type; handlers subscribed to a supertype are not called.
    Map<EventHandler<Object>, Executor> handlersForType = zza.get(event.getType());

    if (handlersForType == null) {
      return Collections.emptySet();
    }

    return handlersForType.entrySet();
  }

  // Hands the event to the handler stored as the key of the subscriber entry.
  static void access$13900(Map.Entry entry, Event event) {
    ((EventHandler) entry.getKey()).handle(event);
  }

  /**
   * Publishes an event to subscribed {@link EventHandler}s. If pending events have not yet been
   * drained by {@link #zza()}, adds |event| to the end of the queue.
   *
   * @param event the event.
   * @throws NullPointerException if event is null.
   */
  @Override
  public void publish(Event<?> event) {
    Preconditions.checkNotNull(event);

    // Check if there are pending events waiting to be drained. If so, add event to queue to
    // maintain event ordering.
    synchronized (this) {
      if (zzb != null) {
        zzb.add(event);
        return;
      }
    }

    // Schedule event delivery for each subscriber.
    for (final Map.Entry<EventHandler<Object>, Executor> entry : zza(event)) {
      // Each handler runs on its own executor and receives the event once per publish.
      entry.getValue().execute(zzi.zza(entry, event));
    }
  }

  /**
   * Subscribes {@code handler} to be notified of events on type {@code type}. Events will be
   * delivered on the default executor.
   */
  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    subscribe(type, zzc, handler);
  }

  /**
   * Subscribes {@code handler} to be notified of events on type {@code type}. Events will be
   * delivered on executor {@code executor}.
   */
  @Override
  @SuppressWarnings("unchecked")
  public synchronized <T> void subscribe(
      Class<T> type, Executor executor, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);
    Preconditions.checkNotNull(executor);

    if (!zza.containsKey(type)) {
      zza.put(type, new ConcurrentHashMap<>());
    }

    // Subscribing the same handler again replaces its executor; it still receives each event once.
    zza.get(type).put((EventHandler<Object>) handler, executor);
  }

  /**
   * Removes {@code handler} as a subscriber to events of type {@code type}. If the handler is not
   * subscribed to events of type {@code type}, no changes will be made.
   */
  @Override
  public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
    Preconditions.checkNotNull(type);
    Preconditions.checkNotNull(handler);

    if (!zza.containsKey(type)) {
      return;
    }

    Map<EventHandler<Object>, Executor> handlers = zza.get(type);
    handlers.remove(handler);
    // Emptied types are dropped, so they behave the same as never-subscribed types.
    if (handlers.isEmpty()) {
      zza.remove(type);
    }
  }

  /** Causes any pending events to be delivered. */
  final void zza() {
    // Switch from synchronized queue to unsynchronized iteration.
    Queue<Event<?>> oldEvents = null;

    // The queue is swapped out under the lock, and its events are republished after the lock is
    // released, so executors are not called while holding the monitor.
    synchronized (this) {
      if (zzb != null) {
        oldEvents = zzb;
        zzb = null;
      }
    }

    if (oldEvents != null) {
      // With zzb now null, each publish delivers directly, in queued order. A second call finds
      // null and does nothing.
      for (Event<?> event : oldEvents) {
        publish(event);
      }
    }
  }
}
