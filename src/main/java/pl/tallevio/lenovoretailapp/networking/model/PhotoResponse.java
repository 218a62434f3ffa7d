package pl.tallevio.lenovoretailapp.networking.model;

/**
 * Reply to a photo upload. Only the status of the reply is used, so no field is read from it.
 */
public class PhotoResponse {
}
