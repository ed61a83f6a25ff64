// Stand-in for Forge (not its code): hands a posted event to each public @SubscribeEvent method of
// a registered object whose parameter type fits it. An object registers once.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
	final Map<Object, List<Method>> listeners = new LinkedHashMap<Object, List<Method>>();

	public void register(Object target) {
		if (listeners.containsKey(target))
			return;
		List<Method> methods = new ArrayList<Method>();
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1)
				methods.add(method);
		listeners.put(target, methods);
	}

	/** True when the event was cancelled. */
	public boolean post(Event event) {
		for (Map.Entry<Object, List<Method>> entry : listeners.entrySet()) {
			for (Method method : entry.getValue()) {
				if (!method.getParameterTypes()[0].isInstance(event))
					continue;
				try {
					method.invoke(entry.getKey(), event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
