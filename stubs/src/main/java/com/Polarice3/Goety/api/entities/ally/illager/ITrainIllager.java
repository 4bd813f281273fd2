// Replacement for Goety.
package com.Polarice3.Goety.api.entities.ally.illager;

public interface ITrainIllager {
}
