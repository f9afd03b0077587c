// Stand-in for Play Core's file-storage handle of the asset-pack graph (also read as its clock slot):
// a type passed between the providers; nothing calls a member of it.
package util;

public final class FileStorage {
}
