package com.ixrotor.dao.exception;

/**
 * Unchecked, so DAO code can wrap SQL, naming and IO failures without declaring them, as the
 * configuration and connection classes here do.
 */
public class CommonDaoException extends RuntimeException {

	/**
	 * Constructs a new runtime exception with <code>null</code> as its detail message.
	 */
	public CommonDaoException() {
	}

	/**
	 * Constructs a new runtime exception with the specified detail message.
	 * @param message the detail message.
	 */
	public CommonDaoException(String message) {
	  super(message);
	}

	/**
	 * Constructs a new runtime exception with the specified detail message and cause.
	 * @param message the detail message.
	 * @param cause the cause.
	 */
	public CommonDaoException(String message, Throwable cause) {
	  super(message, cause);
	}

	/**
	 * Constructs a new runtime exception with the specified cause and a detail message of 
	 * <code>(cause==null ? null : cause.toString())</code>.
	 * @param cause the cause.
	 */
	public CommonDaoException(Throwable cause) {
	  super(cause);
	}
	
}
