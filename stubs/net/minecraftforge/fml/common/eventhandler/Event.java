// Stand-in for Forge (not its code): an event; only one marked @Cancelable can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException(getClass().getSimpleName() + " can't be cancelled");
		canceled = cancel;
	}
}
